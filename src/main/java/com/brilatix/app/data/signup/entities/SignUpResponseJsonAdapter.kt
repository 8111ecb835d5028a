/*
 * Converts between JSON objects and SignUpResponse instances for Moshi. fromJson reads the four
 * known keys into locals and records in a bitmask which keys appeared. It then builds the object
 * with the ordinary constructor, or, when some keys were absent, with the reflective defaults
 * constructor cached in constructorRef. toJson writes the same four keys in a fixed order. The
 * String and Int sub-adapters are obtained from the supplied Moshi once, when the adapter is
 * constructed.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpResponse>() {
    /**
     * Key order fixes the indices selectName returns (0 message, 1 path, 2 statusCode, 3
     * timestamp), and both the when branches and the mask bits depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "path",
        "statusCode", "timestamp")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * Filled after the first reflective lookup so later calls skip getDeclaredConstructor;
     * Volatile makes a write by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpResponse>? = null

    override fun toString(): String = """GeneratedJsonAdapter(SignUpResponse)"""

    override fun fromJson(reader: JsonReader): SignUpResponse {
        // Starts with every bit set, and each key that is read clears its own bit (message 1, path
        // 2, statusCode 4, timestamp 8), so a bit still set afterwards marks a key that was
        // absent.
        var mask: Int = 0xffffffff.toInt()

        var message: String? = null

        var path: String? = null

        var statusCode: Int? = null

        var timestamp: String? = null

        reader.beginObject()

        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Unknown keys and their values are discarded, so extra fields are ignored
                    // unless the reader is configured to fail on unknown names.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed on instead of
                    // the default; a repeated key overwrites the earlier value.
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    path = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    statusCode = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    timestamp = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()

        // This holds only when all four keys appeared. For example, JSON with just message and
        // statusCode leaves mask at 0xfffffffa, so the else branch runs.
        if (mask == 0xfffffff0.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return SignUpResponse(
                 message = message,
                 path = path,
                 statusCode = statusCode,
                 timestamp = timestamp
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SignUpResponse> = this.constructorRef ?:
                    SignUpResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef =
                            it
                    }
            // The bits still set in mask tell the defaults constructor which parameters take their
            // defaults, which in the example above are path and timestamp; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                message,
                path,
                statusCode,
                timestamp,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpResponse?) {
        // Null input is refused here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are written even when values are null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("path")
        this.nullableStringAdapter.toJson(writer, value_.path)
        writer.name("statusCode")
        this.nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("timestamp")
        this.nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
