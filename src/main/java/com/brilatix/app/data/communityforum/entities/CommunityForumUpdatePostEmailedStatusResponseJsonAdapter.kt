/*
 * Reads and writes the emailed-status response as a JSON object with the keys id, post_id,
 * sender_uuid, updated_at and created_at. fromJson walks the object key by key and decodes each
 * known value with a shared nullable Long or String adapter. It clears one mask bit for each key
 * it sees and skips unknown keys. After the object closes, the mask decides between the direct
 * constructor and a cached reflective one that gives missing properties their declared null
 * defaults. toJson writes all five keys in a fixed order.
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
class CommunityForumUpdatePostEmailedStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumUpdatePostEmailedStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "post_id",
        "sender_uuid",
        "updated_at",
        "created_at",
    )

    /**
     * One Long adapter serves both id and post_id, and the single String adapter below serves all
     * three string fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "senderUuid",
    )

    @Volatile
    private var constructorRef: Constructor<CommunityForumUpdatePostEmailedStatusResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumUpdatePostEmailedStatusResponse)"

    override fun fromJson(reader: JsonReader): CommunityForumUpdatePostEmailedStatusResponse {
        var id: Long? = null
        var postId: Long? = null
        var senderUuid: String? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        // A set bit marks a parameter absent from the JSON, so its default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch only reassigns its
            // local variable.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    postId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    senderUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 4 belong to the five keys in options order, so the mask is 0xFFFFFFE0 once all
        // five are seen. For example, with only id and post_id present the mask is 0xFFFFFFFC.
        // Bits 2 to 4 stay set, so senderUuid, updatedAt and createdAt take their defaults.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return CommunityForumUpdatePostEmailedStatusResponse(
                id = id,
                postId = postId,
                senderUuid = senderUuid,
                updatedAt = updatedAt,
                createdAt = createdAt,
            )
        } else {
            // The reflective constructor reads the mask to decide which arguments to replace with
            // defaults. The trailing null fills its marker parameter.
            val localConstructor = constructorRef ?: CommunityForumUpdatePostEmailedStatusResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(id, postId, senderUuid, updatedAt, createdAt, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunityForumUpdatePostEmailedStatusResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its property is null. Whether null values actually reach
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("post_id")
        nullableLongAdapter.toJson(writer, value_.postId)
        writer.name("sender_uuid")
        nullableStringAdapter.toJson(writer, value_.senderUuid)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
