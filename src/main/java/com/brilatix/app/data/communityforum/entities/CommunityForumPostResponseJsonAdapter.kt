/*
 * Reads and writes CommunityForumPostResponse as a JSON object, handing each field's value to an
 * adapter obtained from the given Moshi instance. fromJson records in a bitmask which of the five
 * known keys appeared. It calls the plain constructor when all five were read, and otherwise a
 * reflective constructor so that missing fields get their declared defaults. toJson writes all
 * five keys back in a fixed order.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumPostResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumPostResponse>() {
    /**
     * The key order fixes the indices selectName returns: 0 data, 1 current, 2 previous, 3 next, 4
     * count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "current", "previous",
            "next", "count")

    private val nullableListOfCommunityForumPostAdapter:
            JsonAdapter<List<CommunityForumPost>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CommunityForumPost::class.java), emptySet(), "data")

    /**
     * One string adapter is shared by current, previous and next.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "current")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * Caches the constructor found by reflection so the lookup is not repeated; concurrent first
     * calls may each look it up and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityForumPostResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPostResponse)"

    override fun fromJson(reader: JsonReader): CommunityForumPostResponse {
        var data: List<CommunityForumPost>? = null
        var current: String? = null
        var previous: String? = null
        var next: String? = null
        var count: Int? = null
        // Starts with every bit set, and reading key i clears bit i, so a bit still set in 0–4
        // marks a missing field. A key read as JSON null still clears its bit, so that property
        // ends up null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfCommunityForumPostAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    current = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // An unknown key and its whole value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has every bit set except bits 0–4, which is the value mask0 holds once all
        // five keys were read.
        return if (mask0 == 0xffffffe0.toInt()) {
            CommunityForumPostResponse(
                data = data,
                current = current,
                previous = previous,
                next = next,
                count = count
            )
        } else {
            val localConstructor = constructorRef ?:
                CommunityForumPostResponse::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Set bits in the mask tell the constructor which parameters to replace with their
            // defaults. For example, with only data and count read, mask0 is 0xffffffee, so
            // current, previous and next become empty strings. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(data, current, previous, next, count, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumPostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfCommunityForumPostAdapter.toJson(writer, value_.data)
        writer.name("current")
        nullableStringAdapter.toJson(writer, value_.current)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
