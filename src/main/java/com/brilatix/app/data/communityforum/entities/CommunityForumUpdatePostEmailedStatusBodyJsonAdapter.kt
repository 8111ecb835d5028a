/*
 * Converts the request body that carries a post UUID to and from a JSON object with the single key
 * "post_uuid". fromJson reads the object key by key and records in a bit mask whether "post_uuid"
 * appeared. It then builds the body through the plain constructor, or through a reflective
 * constructor that lets the class apply its own default when the key was missing. toJson writes
 * the one key back. The cached constructor is the only state kept between calls.
 */
package com.brilatix.app.data.communityforum.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CommunityForumUpdatePostEmailedStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumUpdatePostEmailedStatusBody>() {
    /**
     * selectName matches against this list: it returns 0 for "post_uuid" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "postUuid",
    )

    @Volatile
    private var constructorRef: Constructor<CommunityForumUpdatePostEmailedStatusBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumUpdatePostEmailedStatusBody)"

    override fun fromJson(reader: JsonReader): CommunityForumUpdatePostEmailedStatusBody {
        var postUuid: String? = null
        // A set bit marks a parameter absent from the JSON, so its default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postUuid = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records the key as present even when its value is JSON null,
                    // so an explicit null is passed through instead of the default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFE only when bit 0 was cleared; an object without "post_uuid"
        // leaves it at -1 and takes the reflective path.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return CommunityForumUpdatePostEmailedStatusBody(postUuid)
        } else {
            // The constructor that takes the mask plus a marker argument is looked up once and
            // kept for later calls. Two concurrent first calls may each look it up, which only
            // repeats the lookup.
            val localConstructor = constructorRef ?: CommunityForumUpdatePostEmailedStatusBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(postUuid, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunityForumUpdatePostEmailedStatusBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_uuid")
        nullableStringAdapter.toJson(writer, value_.postUuid)
        writer.endObject()
    }
}
