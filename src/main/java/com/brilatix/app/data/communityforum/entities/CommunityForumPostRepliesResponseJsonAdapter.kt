/*
 * Reads and writes CommunityForumPostRepliesResponse as JSON with Moshi, using separate adapters
 * for the reply list, the two page-link strings and the count. fromJson records which of the four
 * keys appeared in a bit mask. It then builds the response with the ordinary constructor, or, when
 * any key is missing, with a cached reflective constructor that applies the class defaults. toJson
 * writes all four members in the same order.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommunityForumPostRepliesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityForumPostRepliesResponse>() {

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "previous", "next",
        "count"
    )
    /**
     * The adapter is requested for the parameterized type List<CommunityForumPostReply>, so each
     * element is read with whatever adapter Moshi supplies for the reply class.
     */
    private val nullableListOfCommunityForumPostReplyAdapter:
            JsonAdapter<List<CommunityForumPostReply>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CommunityForumPostReply::class.java),
            emptySet(), "data"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "previous")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPostRepliesResponse)"

    @Volatile
    private var constructorRef: Constructor<CommunityForumPostRepliesResponse>? = null

    override fun fromJson(reader: JsonReader): CommunityForumPostRepliesResponse {
        // Bits 0 to 3 track data, previous, next and count; an explicit JSON null still clears its
        // bit, so a null previous stays null instead of taking the empty-string default.
        var mask0 = -1
        reader.beginObject()
        var data: List<CommunityForumPostReply>? = null
        var previous: String? = null
        var next: String? = null
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfCommunityForumPostReplyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. Example: a body with only data and
        // count leaves mask0 = -1 and ~1 and ~8 = 0xfffffff6, so previous and next get their ""
        // defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return CommunityForumPostRepliesResponse(data, previous, next, count)
        } else {
            // Missing fields fall back to the defaults via the synthetic constructor.
            val localConstructor: Constructor<CommunityForumPostRepliesResponse> = this.constructorRef ?:
            CommunityForumPostRepliesResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).let {
                this.constructorRef = it
                it
            }
            return localConstructor.newInstance(
                data,
                previous,
                next,
                count,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumPostRepliesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // data, previous, next and count are written in that order, and null values are passed
        // straight to the member adapters.
        writer.beginObject()
        writer.name("data")
        nullableListOfCommunityForumPostReplyAdapter.toJson(writer, value_.data)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
