/*
 * Converts TraitUtilityButtons to and from a JSON object whose only known key, utility_buttons,
 * holds an array of Trait objects. Those objects are decoded by whichever adapter the Moshi
 * instance supplies for Trait. fromJson records in bit 0 of mask0 whether the key was read and
 * picks the direct or the default-argument constructor to match. toJson writes the list back under
 * the same key.
 */
package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TraitUtilityButtonsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TraitUtilityButtons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("utility_buttons")
    private val nullableListOfTraitAdapter: JsonAdapter<List<Trait>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Trait::class.java), emptySet(), "utilityButtons")

    @Volatile
    private var constructorRef: Constructor<TraitUtilityButtons>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TraitUtilityButtons)"

    override fun fromJson(reader: JsonReader): TraitUtilityButtons {
        var utilityButtons: List<Trait>? = null
        // All bits set means no key has been read yet; if bit 0 is still set at the end, the
        // constructor applies utilityButtons' declared default of null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    utilityButtons = nullableListOfTraitAdapter.fromJson(reader)
                    // Clearing the bit even for a JSON null makes an explicit null count as
                    // supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"utility_buttons":[]} gives 0xfffffffe and an empty list, while {} keeps -1
        // and goes through the reflective constructor.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present - use regular constructor
            TraitUtilityButtons(utilityButtons)
        } else {
            // Some parameters are missing - use canonical constructor with DefaultConstructorMarker
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TraitUtilityButtons> = this.constructorRef
                ?: TraitUtilityButtons::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The constructor is looked up once and cached in constructorRef for later objects
            // that lack the key.
            localConstructor.newInstance(
                utilityButtons, mask0, null, 
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TraitUtilityButtons?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("utility_buttons")
        nullableListOfTraitAdapter.toJson(writer, value.utilityButtons)
        writer.endObject()
    }

}
