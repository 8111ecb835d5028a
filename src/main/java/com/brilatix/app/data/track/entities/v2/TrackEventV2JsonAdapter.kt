/*
 * Converts TrackEventV2 to and from JSON with Moshi, matching the eleven keys by position in a
 * fixed option table. fromJson walks the object once, hands each known key to a String, Long or
 * TrackPropertiesV2 adapter, and clears that key's bit in a mask; unknown keys are skipped. After
 * the loop, the mask chooses between the ordinary constructor and Kotlin's default-argument
 * constructor, which is looked up by reflection once and kept in a shared field. toJson writes the
 * same eleven keys in the same order.
 */
package com.brilatix.app.data.track.entities.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class TrackEventV2JsonAdapter (
    moshi: Moshi
) : JsonAdapter<TrackEventV2>() {

    /**
     * selectName returns the index in this list, so the when branches in fromJson depend on this
     * order; inserting or reordering a name means renumbering those branches and their mask bits.
     */
    private val options = JsonReader.Options.of("type", "appUuid", "userUuid", "buildingUuid",
        "eventType", "userAgent", "timestamp", "appId", "appVersion", "appBrand", "properties")

    /**
     * One String adapter serves all ten String properties; the last argument is only the property
     * name Moshi reports in errors.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "type")

    /**
     * Long::class.javaObjectType requests the boxed Long adapter, so a JSON null reads as a null
     * timestamp instead of failing.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "timestamp")

    private val nullableTrackPropertiesV2Adapter =
        moshi.adapter<TrackPropertiesV2?>(TrackPropertiesV2::class.java, emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<TrackEventV2>? = null

    override fun fromJson(reader: JsonReader): TrackEventV2 {
        var type: String? = null
        var appUuid: String? = null
        var userUuid: String? = null
        var buildingUuid: String? = null
        var eventType: String? = null
        var userAgent: String? = null
        var timestamp: Long? = null
        var appId: String? = null
        var appVersion: String? = null
        var appBrand: String? = null
        var properties: TrackPropertiesV2? = null
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null still clears the bit, so an explicit null counts as present; a
                // repeated key overwrites the earlier value.
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    appUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    userUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    buildingUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    userAgent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    appBrand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    properties = nullableTrackPropertiesV2Adapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // All eleven bits cleared means every key appeared, so the plain constructor is used.
        // Example: JSON with only type and timestamp leaves mask at -1 with bits 0 and 6 cleared,
        // which differs from 0x7ff.inv(), so the reflective path runs.
        if (mask == 0x000007ff.inv()) {
            return TrackEventV2(
                type = type,
                appUuid = appUuid,
                userUuid = userUuid,
                buildingUuid = buildingUuid,
                eventType = eventType,
                userAgent = userAgent,
                timestamp = timestamp,
                appId = appId,
                appVersion = appVersion,
                appBrand = appBrand,
                properties = properties
            )
        } else {
            // The signature is the eleven property types plus the Int mask and
            // DefaultConstructorMarker of Kotlin's default-argument constructor; it must track
            // TrackEventV2's parameter list exactly, or the lookup throws NoSuchMethodException.
            val localConstructor = constructorRef
                ?: (TrackEventV2::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, TrackPropertiesV2::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        constructorRef = it
                    })
            // Bits still set in mask tell the constructor which parameters to replace with their
            // declared defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(type, appUuid, userUuid, buildingUuid, eventType,
                userAgent, timestamp, appId, appVersion, appBrand, properties, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrackEventV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // Every key is written on each call, null or not; whether a null property's name reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("appUuid")
        nullableStringAdapter.toJson(writer, value_.appUuid)
        writer.name("userUuid")
        nullableStringAdapter.toJson(writer, value_.userUuid)
        writer.name("buildingUuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value_.userAgent)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("appBrand")
        nullableStringAdapter.toJson(writer, value_.appBrand)
        writer.name("properties")
        nullableTrackPropertiesV2Adapter.toJson(writer, value_.properties)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackEventV2)"
}
