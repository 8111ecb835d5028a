/*
 * Reads and writes CommunityForumPostReply as a JSON object through Moshi. fromJson matches keys
 * against a fixed options table, reads each value with one of three nullable adapters, and tracks
 * in a bitmask which properties were actually present. If all nine were present, it calls the
 * normal constructor; otherwise it calls the Kotlin default-argument constructor through
 * reflection so that absent keys get the data class defaults. toJson writes the nine keys back in
 * a fixed order.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumPostReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumPostReply>() {

    /**
     * The index of each name here is the case number in fromJson and the bit position in mask0, so
     * reordering it would shift both.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uuid", "sender_uuid", "post_id",
        "body", "created_at", "updated_at", "deleted_at",
        "senderInfo"
    )

    /**
     * Shared by both Long properties, id and post_id.
     */
    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * Shared by all six String properties.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    val nullableCommunityForumPostSenderInfoAdapter: JsonAdapter<CommunityForumPostSenderInfo?> = moshi.adapter(
        CommunityForumPostSenderInfo::class.java,
        emptySet(),
        "senderInfo"
    )

    @Volatile
    var constructorRef: Constructor<CommunityForumPostReply>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPostReply)"

    override fun fromJson(reader: JsonReader): CommunityForumPostReply {
        var localId: Long? = null
        var localUuid: String? = null
        var localSenderUuid: String? = null
        var localPostId: Long? = null
        var localBody: String? = ""
        var localCreatedAt: String? = ""
        var localUpdatedAt: String? = ""
        var localDeletedAt: String? = ""
        var localSenderInfo: CommunityForumPostSenderInfo? = null
        // All bits start set, which means "use the default"; reading a key clears its bit, from
        // bit 0 for id to bit 8 for senderInfo.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so the property becomes
                    // null rather than its default.
                    localId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    localUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    localSenderUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    localPostId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    localBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    localCreatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    localUpdatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    localDeletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    localSenderInfo = nullableCommunityForumPostSenderInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -512 is -1 with its low nine bits cleared, which means every key was read and no
        // defaults are needed.
        return if (mask0 == -512) CommunityForumPostReply(
            id = localId,
            uuid = localUuid,
            senderUuid = localSenderUuid,
            postId = localPostId,
            body = localBody,
            createdAt = localCreatedAt,
            updatedAt = localUpdatedAt,
            deletedAt = localDeletedAt,
            senderInfo = localSenderInfo
        ) else {
            // Example: with "body" absent, bit 16 stays set and mask0 is -496, so this path is
            // taken and body gets its default "".
            val localConstructorRef = constructorRef ?: CommunityForumPostReply::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                CommunityForumPostSenderInfo::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the final
            // null fills the marker parameter.
            localConstructorRef.newInstance(
                localId,
                localUuid,
                localSenderUuid,
                localPostId,
                localBody,
                localCreatedAt,
                localUpdatedAt,
                localDeletedAt,
                localSenderInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunityForumPostReply?) {
        // Only non-null replies can be written; a nullable reply needs the adapter's nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order and under the same names as the options table, using
        // the same adapters that read them.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("sender_uuid")
        nullableStringAdapter.toJson(writer, value.senderUuid)
        writer.name("post_id")
        nullableLongAdapter.toJson(writer, value.postId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("senderInfo")
        nullableCommunityForumPostSenderInfoAdapter.toJson(writer, value.senderInfo)
        writer.endObject()
    }
}
