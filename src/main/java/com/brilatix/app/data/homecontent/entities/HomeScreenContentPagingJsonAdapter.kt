/*
 * Reads and writes HomeScreenContentPaging as JSON with Moshi, using one nullable string adapter
 * for both previous and next. fromJson tracks which of the two keys appeared in a bit mask. It
 * calls the plain constructor when both keys appeared, or a default-argument constructor, found by
 * reflection once and kept in constructorRef, when either was missing. toJson writes both names
 * every time.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HomeScreenContentPagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeScreenContentPaging>() {

    @Volatile
    private var constructorRef: Constructor<HomeScreenContentPaging>? = null

    /**
     * previous maps to index 0 and next to index 1 in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

    /**
     * Reused for next as well as previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "previous")

    override fun toString(): String = "GeneratedJsonAdapter(HomeScreenContentPaging)"

    override fun fromJson(reader: JsonReader): HomeScreenContentPaging {
        var previous: String? = null
        var next: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared; JSON holding only next gives -3, so previous takes
        // its default through the reflective constructor.
        if (mask == -4) {
            return HomeScreenContentPaging(
                previous = previous,
                next = next
            )
        }
        // Absent properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<HomeScreenContentPaging> = this.constructorRef
            ?: HomeScreenContentPaging::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask pick the parameters that receive defaults; the trailing null fills the
        // marker.
        return localConstructor.newInstance(previous, next, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: HomeScreenContentPaging?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.endObject()
    }
}
