/*
 * Reads and writes BranchActions as JSON objects with one known key, handing the nested value to
 * Moshi's adapter for DeepLinkShowBookingDetails. fromJson records which constructor parameters
 * were present in a bit mask. It then picks between the plain constructor and Kotlin's defaults
 * constructor, which it finds by reflection and caches.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BranchActionsJsonAdapter(moshi: Moshi) : JsonAdapter<BranchActions>() {

    private val options: JsonReader.Options = JsonReader.Options.of("showBookingDetails")

    private val nullableDeepLinkShowBookingDetailsAdapter: JsonAdapter<DeepLinkShowBookingDetails?> =
        moshi.adapter(DeepLinkShowBookingDetails::class.java, emptySet(), "showBookingDetails")

    override fun toString(): String = "GeneratedJsonAdapter(BranchActions)"

    @Volatile
    private var constructorRef: Constructor<BranchActions>? = null

    override fun fromJson(reader: JsonReader): BranchActions {
        var showBookingDetails: DeepLinkShowBookingDetails? = null
        // A set bit i means parameter i was absent and takes its default; starting at -1 marks
        // every parameter absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showBookingDetails = nullableDeepLinkShowBookingDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"showBookingDetails":null} clears bit 0, giving 0xFFFFFFFE, so the primary
        // constructor runs with null; {} keeps -1 and goes to the defaults constructor.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            BranchActions(showBookingDetails)
        } else {
            // Cached in a volatile field; concurrent first calls may each resolve the constructor
            // and store the same one.
            val localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                @Suppress("INACCESSIBLE_TYPE")
                val instance = BranchActions::class.java.getDeclaredConstructor(
                    DeepLinkShowBookingDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = instance
                instance
            } else {
                localConstructorRef
            }.newInstance(
                showBookingDetails,
                mask0,
                null
            )
        }
    }

    /**
     * A null BranchActions is rejected; the key is always written, and the nested adapter decides
     * how a null value is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: BranchActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showBookingDetails")
        nullableDeepLinkShowBookingDetailsAdapter.toJson(writer, value_.showBookingDetails)
        writer.endObject()
    }
}
