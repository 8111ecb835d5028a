/*
 * Converts OfferResponse to and from a JSON object with a single "data" key, handing the value to
 * an OfferData adapter from Moshi. fromJson records in a bitmask whether "data" appeared, then
 * builds the result through the plain constructor or through a reflective one that applies the
 * property's default.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableOfferDataAdapter: JsonAdapter<OfferData?> =
            moshi.adapter(OfferData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<OfferResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"OfferResponse"})"

    override fun fromJson(reader: JsonReader): OfferResponse {
        var data: OfferData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableOfferDataAdapter.fromJson(reader)
                    // Clears bit 0, so -1 (0xffffffff) becomes 0xfffffffe; this marks "data" as
                    // supplied even when its JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // An unrecognised key is skipped together with its value, which keeps the
                    // reader positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return OfferResponse(
                data = data
            )
        }

        val localConstructor = constructorRef ?:
                    OfferResponse::class.java.getDeclaredConstructor(
                        OfferData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Bit 0 is still set here, which tells this constructor to ignore the passed null and use
        // the declared default for data.
        return localConstructor.newInstance(
            data,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: OfferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableOfferDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
