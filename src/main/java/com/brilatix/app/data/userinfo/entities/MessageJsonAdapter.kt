/*
 * Reads and writes Message JSON using the keys statusCode, message and error. fromJson sends each
 * known key to an Int or String adapter, clears one mask bit per key seen and skips any other key.
 * If all three keys were present it calls the constructor directly. Otherwise it passes the mask
 * to a cached, reflected constructor so the missing fields take their declared null defaults.
 * toJson always writes the three keys in that order.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
    /**
     * Indices 0, 1 and 2 here match the when branches and the mask0 bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "error")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Looked up only when some key is missing, then reused across calls.
     */
    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Message {
        // Each cleared bit marks a property read from the JSON; the rest take their defaults
        var mask0 = -1
        var statusCode: Int? = null
        var message: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared. With only statusCode in the input, mask0 is
        // -2, so message and error get their defaults through the reflected constructor.
        if (mask0 == -8) {
            return Message(statusCode, message, error)
        } else {
            @Suppress("RemoveRedundantSpreadOperator") 
            val localConstructor: Constructor<Message> = this.constructorRef ?:
                    Message::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(statusCode, message, error, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
