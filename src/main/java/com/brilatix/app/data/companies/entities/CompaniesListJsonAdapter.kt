/*
 * Moshi adapter for CompaniesList, keyed on the single "companies" field. fromJson uses a bit mask
 * to record whether the field was read. If it was, the plain constructor is called; if not, the
 * adapter calls the synthetic defaults constructor, which it looks up once and caches. toJson
 * rejects a null value and always writes the key.
 */
package com.brilatix.app.data.companies.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CompaniesListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompaniesList>() {
    /**
     * Index 0 from selectName means the "companies" key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companies")
    private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Company::class.java,
            ),
            emptySet(),
            "companies",
        )

    @Volatile
    private var constructorRef: Constructor<CompaniesList>? = null

    override fun fromJson(reader: JsonReader): CompaniesList {
        var companies: List<Company>? = null
        // All bits start set; a cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companies = nullableListOfCompanyAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0xfffffffe gives -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than "companies" are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means "companies" appeared, so the plain constructor is used; a mask of -1
        // makes the defaults constructor apply the null default.
        return if (mask0 == 0xfffffffe.toInt()) {
            CompaniesList(
                companies,
            )
        } else {
            // If two threads race, both store the same constructor, and the volatile field makes
            // it visible to other threads.
            val localConstructor: Constructor<CompaniesList> =
                constructorRef ?:
                CompaniesList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the constructor-marker parameter.
            localConstructor.newInstance(
                companies,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompaniesList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companies")
        // A null list is passed to the list adapter as it is, not dropped.
        nullableListOfCompanyAdapter.toJson(writer, value_.companies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompaniesList)"
}
