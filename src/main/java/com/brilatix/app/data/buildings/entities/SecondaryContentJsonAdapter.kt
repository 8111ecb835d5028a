/*
 * Converts SecondaryContent to and from a JSON object whose image_url, name and uuid keys each
 * hold a nullable string. fromJson accepts the keys in any order and records in a bit mask which
 * ones were seen. It builds the object directly when all three appeared, and through a cached
 * reflective constructor otherwise. toJson writes all three keys back in a fixed order.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecondaryContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryContent>() {
    /**
     * Holds the constructor after the first lookup. It is volatile so that a value stored by one
     * thread is visible to others, and a thread that still sees null simply repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SecondaryContent>? = null

    /**
     * selectName returns the position in this list: 0 for image_url, 1 for name and 2 for uuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "name", "uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "imageUrl"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryContent)"

    override fun fromJson(reader: JsonReader): SecondaryContent {
        reader.beginObject()
        var imageUrl: String? = null
        var name: String? = null
        var uuid: String? = null
        // A cleared bit marks a property present in the JSON; set bits fall back to constructor defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null still clears its bit, so the explicit
                    // null is used in place of any default.
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning every key was seen. If only name
        // arrives, the mask is -1 and ~2 = -3, so the reflective path is taken.
        if (mask == -8) {
            return SecondaryContent(
                    imageUrl = imageUrl,
                    name = name,
                    uuid = uuid
            )
        }
        val constructor = constructorRef ?: SecondaryContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return constructor.newInstance(imageUrl, name, uuid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
