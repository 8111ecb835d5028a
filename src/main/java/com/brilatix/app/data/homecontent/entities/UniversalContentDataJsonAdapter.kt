/*
 * Converts UniversalContentData to and from a JSON object whose only key is "content". fromJson
 * skips other keys and records in a one-bit mask whether "content" appeared. It then builds the
 * object directly, or through a cached defaults constructor when the key was absent. toJson always
 * writes the content key.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UniversalContentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UniversalContentData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableUniversalContentAdapter: JsonAdapter<UniversalContent?> =
            moshi.adapter(UniversalContent::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<UniversalContentData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UniversalContentData)"

    override fun fromJson(reader: JsonReader): UniversalContentData {
        var content: UniversalContent? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableUniversalContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared whenever "content" was read, even with a JSON null, so this branch
        // passes that value straight through.
        return if (mask0 == 0xfffffffe.toInt()) {
            UniversalContentData(
                    content = content
            )
        } else {
            // Reached when "content" is absent: the mask keeps bit 0 set, so the constructor uses
            // the declared default of null.
            val localConstructor: Constructor<UniversalContentData>? = constructorRef ?:
                    UniversalContentData::class.java.getDeclaredConstructor(UniversalContent::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            val result: UniversalContentData = localConstructor!!.newInstance(content,
                    mask0,
                    null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: UniversalContentData?) {
        // Writing a null UniversalContentData throws here unless the adapter is wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableUniversalContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
