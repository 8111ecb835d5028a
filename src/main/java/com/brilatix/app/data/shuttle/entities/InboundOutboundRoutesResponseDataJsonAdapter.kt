/*
 * Converts InboundOutboundRoutesResponseData to and from a JSON object whose only recognised key
 * is path, and leaves the nested object to a Path adapter obtained from Moshi. Other keys are
 * skipped, name and value together, so the reader stays positioned on the next entry. The result
 * is built with the plain constructor, or, when path never appeared, through the cached reflective
 * default-argument constructor.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboundOutboundRoutesResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboundOutboundRoutesResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val nullablePathAdapter: JsonAdapter<Path?> = moshi.adapter(Path::class.java, emptySet(),
            "path")

    @Volatile
    private var constructorRef: Constructor<InboundOutboundRoutesResponseData>? =
        null

    /**
     * 55 equals the 21 prefix characters plus 33 for the class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("InboundOutboundRoutesResponseData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): InboundOutboundRoutesResponseData {
        reader.beginObject()
        var path: Path? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated path key overwrites the earlier value, so the last one wins. An
                    // explicit JSON null also counts as present.
                    path = nullablePathAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            InboundOutboundRoutesResponseData(
                path = path
            )
        } else {
            // Two threads may both find the field null and look the constructor up twice. The
            // volatile write lets later calls reuse whichever one was stored.
            val localConstructor: Constructor<InboundOutboundRoutesResponseData> = this.constructorRef ?: InboundOutboundRoutesResponseData::class.java.getDeclaredConstructor(
                    Path::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                path, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InboundOutboundRoutesResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullablePathAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
