/*
 * Reads and writes PromotedArticleContentData as a JSON object keyed "data", with the nested value
 * handled by Moshi's PromotedArticleContent adapter. While reading, bit 0 of a mask records
 * whether the key appeared. That bit then chooses between the ordinary constructor and a
 * reflective constructor that receives the mask and applies defaults.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedArticleContentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedArticleContentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullablePromotedArticleContentAdapter: JsonAdapter<PromotedArticleContent?> =
            moshi.adapter(PromotedArticleContent::class.java, emptySet(), "data")

    /**
     * This constructor is looked up only on the path where "data" is absent, then cached. A
     * concurrent first use may look it up twice, with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<PromotedArticleContentData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PromotedArticleContentData"})"

    override fun fromJson(reader: JsonReader): PromotedArticleContentData {
        var data: PromotedArticleContent? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullablePromotedArticleContentAdapter.fromJson(reader)
                    // Seeing the key, even with a null value, turns -1 into 0xfffffffe (-2), the
                    // value the check below expects.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // selectName gives -1 for any other key, and both the name and its value must
                    // be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when "data" was read, so the parsed value, null included, goes straight to the
        // constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return PromotedArticleContentData(
                data = data
            )
        }

        val localConstructor = constructorRef ?:
                    PromotedArticleContentData::class.java.getDeclaredConstructor(
                        PromotedArticleContent::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter. Since data's default is null, an absent
        // key gives the same result as an explicit null.
        return localConstructor.newInstance(
            data,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: PromotedArticleContentData?) {
        if (value_ == null) {
            // A null object is refused here, while a null data field is still written under its
            // key through the nested adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePromotedArticleContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
