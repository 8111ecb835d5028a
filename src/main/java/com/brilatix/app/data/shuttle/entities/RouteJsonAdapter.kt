/*
 * Reads and writes Route as a JSON object keyed paths, id, name, description and status, handing
 * each value to an adapter obtained from Moshi. fromJson records in a bit mask which keys
 * appeared; if any are missing it builds Route through a reflected constructor, looked up once and
 * cached, so that Route's own defaults fill the gaps. toJson always writes all five keys in the
 * same order.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Route>() {
    /**
     * The order here fixes both the selectName index and the mask bit: paths is index 0 and bit
     * 0x1, and status is index 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paths",
        "id",
        "name",
        "description",
        "status")

    private val nullableListOfPathAdapter: JsonAdapter<List<Path>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Path::class.java),
        emptySet(), "paths")

    /**
     * One adapter serves id, name and description, because all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "status")

    /**
     * The constructor is cached the first time a partial object is read; concurrent first calls
     * may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Route>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Route)"

    override fun fromJson(reader: JsonReader): Route {
        var paths: List<Path>? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var status: Int? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paths = nullableListOfPathAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // An explicit null still clears the bit, so status becomes null rather than
                    // Route's default.
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }

        reader.endObject()

        // All properties present: call the primary constructor, otherwise the synthetic defaults one
        return if (mask == 0xffffffe0.toInt()) {
            Route(
                paths = paths,
                id = id,
                name = name,
                description = description,
                status = status
            )
        } else {
            val localConstructor: Constructor<Route> = this.constructorRef ?:
                    Route::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }

            // In that example the set bits 0x1, 0x8 and 0x10 make the constructor use the defaults
            // for paths, description and status; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                paths,
                id,
                name,
                description,
                status,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Route?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in a fixed order whether or not the input had that key, so
        // reading and then writing can add keys that were absent.
        writer.beginObject()
        writer.name("paths")
        nullableListOfPathAdapter.toJson(writer, value_.paths)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
