/*
 * Converts TrackPropertiesContentV2 to and from a JSON object with one key, uuid, using the same
 * presence-mask scheme as the event adapter. fromJson skips unknown keys and records whether uuid
 * appeared, then builds the object directly or through the cached default-argument constructor;
 * toJson always writes the uuid key.
 */
package com.brilatix.app.data.track.entities.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class TrackPropertiesContentV2JsonAdapter (
    moshi: Moshi
) : JsonAdapter<TrackPropertiesContentV2>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<TrackPropertiesContentV2>? = null

    override fun fromJson(reader: JsonReader): TrackPropertiesContentV2 {
        var uuid: String? = null
        // Bit 0 is cleared when "uuid" was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is tracked, so 0x00000001.inv() means uuid appeared; an object such as {} or
        // {"other":1} keeps mask at -1 and takes the reflective path.
        if (mask == 0x00000001.inv()) {
            return TrackPropertiesContentV2(
                uuid = uuid,
            )
        } else {
            // The constructor is looked up once and stored in constructorRef; its parameters are
            // uuid, the Int default mask and the DefaultConstructorMarker.
            val localConstructor: Constructor<TrackPropertiesContentV2> = constructorRef ?:
            (TrackPropertiesContentV2::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    constructorRef = it
                })
            // With mask at -1, uuid falls back to its declared default of null.
            return localConstructor.newInstance(uuid, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrackPropertiesContentV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackPropertiesContentV2)"
}
