/*
 * Maps SessionRequest to and from a JSON object whose single member "building_uuid" carries the
 * Kotlin property buildingUuid. fromJson reads members in any order, discards unknown ones, and
 * chooses between the plain constructor and a lazily cached reflective default-arguments
 * constructor depending on whether the member appeared. Because the declared default is null, both
 * paths give the same buildingUuid when the member is absent or null.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionRequest>() {
    /**
     * selectName matches "building_uuid" to index 0 and returns -1 for any unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("building_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "buildingUuid")

    /**
     * Volatile lets a constructor found by one thread be seen by others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SessionRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SessionRequest)"

    override fun fromJson(reader: JsonReader): SessionRequest {
        reader.beginObject()
        var buildingUuid: String? = null
        // -1 while the field is absent, -2 once it has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buildingUuid = nullableStringAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays aligned on
                    // the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return SessionRequest(buildingUuid = buildingUuid)
        }
        // Absent field: the synthetic default-arguments constructor applies the default value
        val localConstructor: Constructor<SessionRequest> = this.constructorRef
            ?: SessionRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask -1 keeps bit 0 set, so the constructor replaces buildingUuid with its default
        // of null.
        return localConstructor.newInstance(buildingUuid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SessionRequest?) {
        if (value_ == null) {
            // Null requests are rejected here; callers needing them wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("building_uuid")
        // The member is always emitted under its JSON name, even when buildingUuid is null.
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.endObject()
    }
}
