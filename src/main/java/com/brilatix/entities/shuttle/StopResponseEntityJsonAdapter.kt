/*
 * Converts StopResponseEntity to and from a JSON object whose only known key is "data", and hands
 * the nested value to a Moshi adapter for StopResponseDataEntity. Reading uses a bitmask to record
 * whether "data" appeared, then picks either the plain constructor or a reflective constructor
 * that applies defaults. Writing names "data" on every call and passes responseData, possibly
 * null, to the nested adapter.
 */
package com.brilatix.entities.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StopResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StopResponseEntity>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableStopResponseDataEntityAdapter:
            JsonAdapter<StopResponseDataEntity?> =
        moshi.adapter(StopResponseDataEntity::class.java, emptySet(), "responseData")

    /**
     * Volatile so other threads see the cached constructor; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<StopResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"StopResponseEntity"})"

    public override fun fromJson(reader: JsonReader): StopResponseEntity {
        var responseData: StopResponseDataEntity? = null
        // All bits set means every parameter takes its default; bit 0 stands for responseData.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableStopResponseDataEntityAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, so a present "data" key, even a JSON null,
                    // counts as supplied.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return StopResponseEntity(
                responseData = responseData
            )
        } else {
            // Reached when "data" was absent: mask0 is still -1, so the constructor fills
            // responseData from its default value.
            val localConstructor: Constructor<StopResponseEntity> =
                this.constructorRef ?: StopResponseEntity::class.java.getDeclaredConstructor(
                        StopResponseDataEntity::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                responseData,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: StopResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableStopResponseDataEntityAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }
}
