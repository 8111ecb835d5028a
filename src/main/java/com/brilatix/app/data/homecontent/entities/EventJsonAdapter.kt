/*
 * Reads and writes Event JSON, whose only key, "data", is handled by the EventPost adapter.
 * Because Event's property has a default, fromJson records in a bitmask whether the key was seen.
 * When the key was present it calls the primary constructor directly. Otherwise it calls the
 * defaults constructor through reflection and caches that constructor in constructorRef. Unknown
 * keys are skipped.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class EventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Event>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
    )

    private val nullableEventPostAdapter: JsonAdapter<EventPost?> =
        moshi.adapter(EventPost::class.java, emptySet(), "data")

    /**
     * Concurrent first reads can each look the constructor up; each stores an equal constructor,
     * so the race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Event>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Event)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Event {
        // All bits start set; -1 and -2 gives -2 (0xfffffffe), clearing bit 0 when "data" is read.
        var mask0 = -1
        reader.beginObject()

        var data: EventPost? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still counts as present, so data becomes null without
                    // the default.
                    data = nullableEventPostAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the property was present; otherwise the synthetic default constructor fills it in.
        if (mask0 == 0xfffffffe.toInt()) {
            return Event(
                data = data,
            )
        } else {
            // With "data" missing, the mask stays -1, so the defaults constructor sees bit 0 set
            // and applies the default; the trailing null fills the marker parameter.
            val localConstructor: Constructor<Event> = this.constructorRef ?:
                Event::class.java.getDeclaredConstructor(EventPost::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                data, mask0, null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEventPostAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
