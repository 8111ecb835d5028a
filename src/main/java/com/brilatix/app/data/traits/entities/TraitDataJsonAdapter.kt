/*
 * Converts TraitData to and from a JSON object with one known key, data, whose value is handed to
 * the Moshi adapter for TraitUtilityButtons. fromJson records in a bit mask whether data was read.
 * It then builds the object with the one-argument constructor, or, when the key was absent, with a
 * reflected constructor that lets Kotlin fill in the parameter's default.
 */
package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TraitDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TraitData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableTraitUtilityButtonsAdapter: JsonAdapter<TraitUtilityButtons?> =
        moshi.adapter(TraitUtilityButtons::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<TraitData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TraitData)"

    override fun fromJson(reader: JsonReader): TraitData {
        var data: TraitUtilityButtons? = null
        // Every bit starts set, and a set bit means the matching parameter was not read and should
        // take its default; bit 0 stands for data.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableTraitUtilityButtonsAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1 and takes the reflective branch, while {"data":null}
        // gives 0xfffffffe and calls TraitData(null) directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present - use regular constructor
            TraitData(data)
        } else {
            // Some parameters are missing - use canonical constructor with DefaultConstructorMarker
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TraitData> = this.constructorRef
                ?: TraitData::class.java.getDeclaredConstructor(
                    TraitUtilityButtons::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TraitData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTraitUtilityButtonsAdapter.toJson(writer, value.data)
        writer.endObject()
    }

}
