/*
 * Reads and writes HomeScreenContentData as a JSON object with Moshi, handing each property's
 * value to a nested adapter fetched once from the Moshi instance. fromJson matches keys through
 * options and records each property it meets in a bit mask. It then builds the object with the
 * plain constructor when all four properties were seen, or otherwise through a default-argument
 * constructor that it finds by reflection and caches in constructorRef. toJson writes the four
 * names in a fixed order and passes each value, null or not, to its adapter.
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
class HomeScreenContentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeScreenContentData>() {

    @Volatile
    private var constructorRef: Constructor<HomeScreenContentData>? = null

    /**
     * Positions 0 to 3 are the selectName results handled in fromJson, so this order must match
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count", "paging")

    private val nullableHomeScreenContentAdapter: JsonAdapter<HomeScreenContent?> = moshi.adapter(HomeScreenContent::class.java, emptySet(), "data")

    /**
     * Boxed Int so a JSON null becomes null; total and count share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableHomeScreenContentPagingAdapter: JsonAdapter<HomeScreenContentPaging?> = moshi.adapter(HomeScreenContentPaging::class.java, emptySet(), "paging")

    override fun toString(): String = "GeneratedJsonAdapter(HomeScreenContentData)"

    override fun fromJson(reader: JsonReader): HomeScreenContentData {
        var data: HomeScreenContent? = null
        var total: Int? = null
        var count: Int? = null
        var paging: HomeScreenContentPaging? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableHomeScreenContentAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces any default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    paging = nullableHomeScreenContentPagingAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next read would start in the middle
                    // of it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so every property appeared; with only data and count
        // present the mask is -6 and the reflective path runs.
        if (mask == -16) {
            return HomeScreenContentData(
                data = data,
                total = total,
                count = count,
                paging = paging
            )
        }
        // Absent properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<HomeScreenContentData> = this.constructorRef
            ?: HomeScreenContentData::class.java.getDeclaredConstructor(
                HomeScreenContent::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                HomeScreenContentPaging::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask tell the default-argument constructor which parameters take their
        // declared defaults; the final null fills the marker parameter.
        return localConstructor.newInstance(data, total, count, paging, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: HomeScreenContentData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableHomeScreenContentAdapter.toJson(writer, value.data)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("paging")
        nullableHomeScreenContentPagingAdapter.toJson(writer, value.paging)
        writer.endObject()
    }
}
