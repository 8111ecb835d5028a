/*
 * Moshi adapter for SignUpResponseWithObjectMessage that reads and writes the keys message, path,
 * statusCode and timestamp. Parsing the message object is delegated to whatever ObjectMessage
 * adapter the supplied Moshi provides, while the other keys use the String and Int adapters.
 * fromJson tracks the keys that appeared in a bitmask and uses it to choose between the plain
 * constructor and a reflectively found defaults constructor, which is cached after first use.
 * toJson emits the four keys in declaration order.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponseWithObjectMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpResponseWithObjectMessage>() {
    /**
     * Indices returned by selectName follow this order: 0 message, 1 path, 2 statusCode, 3
     * timestamp. Reordering these names would misroute values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "path",
        "statusCode", "timestamp")

    /**
     * Resolved once from the Moshi instance, so an ObjectMessage adapter must be available when
     * this adapter is created.
     */
    private val nullableObjectMessageAdapter: JsonAdapter<ObjectMessage?> =
            moshi.adapter(ObjectMessage::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "path")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * Caches the reflective constructor lookup across calls; Volatile publishes the cached
     * reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpResponseWithObjectMessage>? = null

    override fun toString(): String = """GeneratedJsonAdapter(SignUpResponseWithObjectMessage)"""

    override fun fromJson(reader: JsonReader): SignUpResponseWithObjectMessage {
        // Every bit starts set, and reading a key clears bit 1, 2, 4 or 8 for message, path,
        // statusCode or timestamp respectively.
        var mask: Int = 0xffffffff.toInt()

        var message: ObjectMessage? = null

        var path: String? = null

        var statusCode: Int? = null

        var timestamp: String? = null

        reader.beginObject()

        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Skips both the unrecognised name and its whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
                0 -> {
                    // A nested message object is parsed by the delegate adapter; explicit null
                    // still clears bit 1, and a duplicate key replaces the earlier value.
                    message = this.nullableObjectMessageAdapter.fromJson(reader)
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

        // The low four bits are all cleared only when every key was present. If the JSON lacks
        // timestamp, mask ends as 0xfffffff8 and the reflective path is taken.
        if (mask == 0xfffffff0.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return SignUpResponseWithObjectMessage(
                 message = message,
                 path = path,
                 statusCode = statusCode,
                 timestamp = timestamp
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SignUpResponseWithObjectMessage> = this.constructorRef
                    ?: SignUpResponseWithObjectMessage::class.java.getDeclaredConstructor(
                        ObjectMessage::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // mask is handed over so each still-set bit selects the default for that parameter
            // (timestamp in the example above); null fills the constructor-marker slot.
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

    override fun toJson(writer: JsonWriter, value_: SignUpResponseWithObjectMessage?) {
        // Throws rather than writing a JSON null, so nullable values require nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written unconditionally; null values are emitted or dropped according to the
        // writer's serializeNulls flag.
        writer.name("message")
        this.nullableObjectMessageAdapter.toJson(writer, value_.message)
        writer.name("path")
        this.nullableStringAdapter.toJson(writer, value_.path)
        writer.name("statusCode")
        this.nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("timestamp")
        this.nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
