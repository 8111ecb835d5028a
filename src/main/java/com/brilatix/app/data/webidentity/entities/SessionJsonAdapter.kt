/*
 * Reads and writes a Session as a JSON object with one "token" member, passing the string value
 * through a Moshi string adapter. fromJson walks every member, skips unknown names, then builds
 * Session directly when "token" was seen, or through a cached reflective constructor so the
 * class's own default applies when it was not.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Session>() {
    /**
     * The position in this list is what selectName returns, so 0 means "token" and -1 means any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<Session>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Session)"

    override fun fromJson(reader: JsonReader): Session {
        reader.beginObject()
        var token: String? = null
        // -1 while the field is absent, -2 once it has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "token" member simply overwrites the earlier value.
                    token = nullableStringAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null still counts as present, so it yields Session(token = null) rather
        // than the default.
        if (mask == -2) {
            return Session(token = token)
        }
        // Absent field: the synthetic default-arguments constructor applies the default value
        val localConstructor: Constructor<Session> = this.constructorRef
            ?: Session::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // With mask -1 the lowest bit is set, which makes the synthetic constructor ignore the
        // passed token and use the default; the trailing null fills the marker slot.
        return localConstructor.newInstance(token, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        // A null token is written as a JSON null, which the writer keeps or drops according to its
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
