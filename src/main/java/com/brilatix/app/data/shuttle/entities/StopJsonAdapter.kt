/*
 * Converts between Stop and its JSON object with Moshi. It reads nine known keys and skips any
 * others. fromJson keeps one local per property and clears one bit of a mask for each key it
 * meets. After the object closes, the mask decides between calling Stop's constructor with every
 * value, or calling its default-argument constructor through reflection so that absent keys take
 * their defaults. toJson writes all nine names in the same order.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopJsonAdapter(moshi: Moshi) : JsonAdapter<Stop>() {

    /**
     * Order matters: selectName returns the index into this list, and the when branches below rely
     * on indices 0 to 8 in exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "path_id", "name", "description", "latitude", "longitude",
                                                      "schedule", "custom_schedule", "vehicles")

    /**
     * One adapter handles all four string fields. The trailing name only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Uses the boxed Double type so that JSON null reads as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    /**
     * Moshi's Object adapter turns arbitrary JSON into standard types such as maps, lists,
     * strings, doubles and booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "schedule")
    private val nullableListOfCustomScheduleAdapter: JsonAdapter<List<CustomSchedule>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomSchedule::class.java), emptySet(), "customSchedule")
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "vehicles")

    override fun fromJson(reader: JsonReader): Stop {
        var id: String? = null
        var pathId: String? = null
        var name: String? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var schedule: Any? = null
        var customSchedule: List<CustomSchedule>? = null
        var vehicles: List<Any>? = null

        reader.beginObject()
        // Bits 0 to 8 follow the option indices. A set bit means the key was not seen.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value. Clearing an already-cleared
                    // bit changes nothing.
                    _mask0 = _mask0 and 1.inv()
                }

                1 -> {
                    pathId = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 4.inv()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 8.inv()
                }

                4 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }

                5 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }

                6 -> {
                    schedule = nullableAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }

                7 -> {
                    customSchedule = nullableListOfCustomScheduleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }

                8 -> {
                    vehicles = nullableListOfAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has the low nine bits cleared, which means every key was present. For
        // example, if only "id" and "name" arrive, the mask is -1 with bits 1 and 4 cleared,
        // giving 0xfffffffa. That mask takes the reflective branch with defaults for the other
        // seven properties.
        if (_mask0 == 0xfffffe00.toInt()) {
            return Stop(
                id = id,
                pathId = pathId,
                name = name,
                description = description,
                latitude = latitude,
                longitude = longitude,
                schedule = schedule,
                customSchedule = customSchedule,
                vehicles = vehicles
            )
        } else {
            // The parameter types must match Stop's declared properties in order, followed by the
            // Int mask and the marker class. Otherwise getDeclaredConstructor fails with
            // NoSuchMethodException.
            val localConstructor: Constructor<Stop> = this.constructorRef
                ?: Stop::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Any::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Locals for absent keys are still null here, and the mask tells the constructor to
            // substitute defaults for them. Because Stop's defaults are all null, the result
            // matches the direct branch.
            return localConstructor.newInstance(
                id,
                pathId,
                name,
                description,
                latitude,
                longitude,
                schedule,
                customSchedule,
                vehicles,
                _mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: Stop?) {
        // Null is rejected; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is emitted, including those with null values. Whether null pairs survive is
        // up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("path_id")
        nullableStringAdapter.toJson(writer, value_.pathId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("schedule")
        nullableAnyAdapter.toJson(writer, value_.schedule)
        writer.name("custom_schedule")
        nullableListOfCustomScheduleAdapter.toJson(writer, value_.customSchedule)
        writer.name("vehicles")
        nullableListOfAnyAdapter.toJson(writer, value_.vehicles)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Stop>? = null

    /**
     * 26 fits "GeneratedJsonAdapter(Stop)": 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Stop").append(')')
    }
}
