/*
 * Maps PromotedArticleContent to and from a JSON object whose only key is "contents", a list of
 * CategoryInfo. The list adapter is requested from Moshi with a parameterized List<CategoryInfo>
 * type, so each element is read by the CategoryInfo adapter. A one-bit mask records whether
 * "contents" was present and decides how the object is constructed. An absent key and an explicit
 * null lead to different results.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedArticleContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedArticleContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val nullableListOfCategoryInfoAdapter: JsonAdapter<List<CategoryInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryInfo::class.java), emptySet(),
                    "contents")

    /**
     * Filled on the first parse that lacks "contents" and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<PromotedArticleContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PromotedArticleContent"})"

    override fun fromJson(reader: JsonReader): PromotedArticleContent {
        var contents: List<CategoryInfo>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contents = nullableListOfCategoryInfoAdapter.fromJson(reader)
                    // Example: {"contents":null} leaves contents null but still clears bit 0, so
                    // the result has a null list rather than the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Other keys are skipped entirely, name first and then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This path runs only when "contents" appeared in the object.
        if (mask0 == 0xfffffffe.toInt()) {
            return PromotedArticleContent(
                contents = contents
            )
        }

        // The lookup uses the raw List class because generic parameters are erased in the JVM
        // constructor signature.
        val localConstructor = constructorRef ?:
                    PromotedArticleContent::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // With bit 0 still set, as in {} input, this constructor substitutes the declared default
        // listOf(), so contents comes back empty rather than null.
        return localConstructor.newInstance(
            contents,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: PromotedArticleContent?) {
        // Only the wrapper itself must be non-null. A null contents list is still passed to the
        // list adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        nullableListOfCategoryInfoAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
