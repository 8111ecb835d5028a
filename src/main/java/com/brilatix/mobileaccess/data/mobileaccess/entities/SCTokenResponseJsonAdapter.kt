/*
 * Converts SCTokenResponse to and from a JSON object whose data key holds an SCData, and passes
 * the nested object to Moshi's SCData adapter. fromJson records whether data appeared. If it did,
 * it calls the regular constructor; otherwise it reflectively calls the defaults constructor so
 * that data takes its declared default.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SCTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SCTokenResponse>() {
    private val options = JsonReader.Options.of("data")
    private val nullableSCDataAdapter: JsonAdapter<SCData?> = moshi.adapter(SCData::class.java, setOf<Annotation>(),
            "data")

    /**
     * Filled on the first response that lacks a data key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<SCTokenResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SCTokenResponse"})"

    override fun fromJson(reader: JsonReader): SCTokenResponse {
        var data: SCData? = null
        // Bit 0 stands for data and stays set when the key is missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableSCDataAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is kept instead
                    // of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With a data key present, mask0 is 0xfffffffe; without one it stays -1 and falls through
        // to the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are present.
            return SCTokenResponse(
                data = data,
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is SCData, the mask int and the marker; the trailing null passed below
            // fills the marker.
            localConstructor = SCTokenResponse::class.java.getDeclaredConstructor(SCData::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SCTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSCDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
