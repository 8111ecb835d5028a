/*
 * Reads and writes CommunityForumAcceptancesBody as a JSON object with uuid and user_id string
 * keys, and skips unknown keys when reading.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityForumAcceptancesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumAcceptancesBody>() {
    /**
     * selectName returns 0 for uuid and 1 for user_id, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "user_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "uuid")

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumAcceptancesBody)"

    override fun fromJson(reader: JsonReader): CommunityForumAcceptancesBody {
        reader.beginObject()
        // These start from the same defaults the data class declares, so an absent key yields the
        // constructor's default and no mask is needed. A key that is present with a JSON null
        // still gives null.
        var uuid: String? = ""
        var userUuid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> userUuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunityForumAcceptancesBody(
            uuid = uuid,
            userUuid = userUuid
        )
    }

    /**
     * Only non-null bodies are written; callers that need null output must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityForumAcceptancesBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userUuid)
        writer.endObject()
    }
}
