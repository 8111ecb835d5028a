/*
 * Reads and writes SessionData as a JSON object with a single session key, handing the nested
 * object to the Moshi adapter for Session. fromJson skips unknown keys and records in bit 0 of
 * mask0 whether session appeared. That bit decides between the plain constructor and a cached
 * defaults constructor found by reflection.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("session")

    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
        emptySet(), "session")

    @Volatile
    private var constructorRef: Constructor<SessionData>? = null
    override fun toString(): String = "GeneratedJsonAdapter(SessionData)"

    override fun fromJson(reader: JsonReader): SessionData {
        var session: Session? = null
        // If session is absent, mask0 stays -1 and the defaults constructor supplies null. If it
        // is present, even as JSON null, the mask becomes 0xFFFFFFFE and the value read is used,
        // so both paths can yield a null session.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    session = nullableSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SessionData(session)
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<SessionData> = constructorRef ?:
        SessionData::class.java.getDeclaredConstructor(Session::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // Bits set in the mask tell this constructor which arguments to replace with their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(session, mask0, null)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(writer: JsonWriter, value_: SessionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session")
        nullableSessionAdapter.toJson(writer, value_.session)
        writer.endObject()
    }
}
