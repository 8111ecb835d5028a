/*
 * Converts SessionResponse to and from a JSON object whose "data" member holds a nested
 * SessionData, which is read and written by the SessionData adapter obtained from Moshi. fromJson
 * collects "data", ignores other members, and uses the reflective default-arguments constructor
 * only when "data" never appears; that constructor is looked up once and cached. toJson always
 * writes the "data" member, delegating the nested object.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionResponse>() {
    /**
     * Index 0 from selectName corresponds to "data", and -1 signals an unrecognised name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableSessionDataAdapter: JsonAdapter<SessionData?> =
        moshi.adapter(SessionData::class.java, emptySet(), "sessionData")

    @Volatile
    private var constructorRef: Constructor<SessionResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SessionResponse)"

    override fun fromJson(reader: JsonReader): SessionResponse {
        reader.beginObject()
        var data: SessionData? = null
        // -1 while the field is absent, -2 once it has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The whole nested object is consumed by the SessionData adapter; a JSON null
                    // here gives a null sessionData.
                    data = nullableSessionDataAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            // Reached only when "data" was read, whether its value was an object or null.
            return SessionResponse(sessionData = data)
        }
        // Absent field: the synthetic default-arguments constructor applies the default value
        val localConstructor: Constructor<SessionResponse> = this.constructorRef
            ?: SessionResponse::class.java.getDeclaredConstructor(
                SessionData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Bit 0 of mask -1 tells the constructor to use the declared default for sessionData,
        // which is null.
        return localConstructor.newInstance(data, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SessionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The SessionData adapter handles the nested value; a null sessionData becomes JSON null,
        // subject to the writer's serializeNulls setting.
        nullableSessionDataAdapter.toJson(writer, value_.sessionData)
        writer.endObject()
    }
}
