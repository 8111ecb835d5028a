/*
 * Converts CommunityForumPost objects to and from JSON with Moshi, using member adapters built
 * once from the supplied Moshi instance. fromJson reads each recognized key into a local and
 * clears one bit of a presence mask. When the object ends, the mask chooses between the plain
 * constructor and a reflective defaults constructor, which is cached in constructorRef. toJson
 * writes all nine members back under the same JSON names.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommunityForumPostJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityForumPost>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must keep this order; JSON keys such as created_at map to properties such as createdAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "senderInfo", "created_at", "category_id", "reply_count",
        "body", "subject", "category", "emailed_at"
    )
    /**
     * One String adapter is shared by uuid, created_at, body, subject and emailed_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    private val nullableCommunityForumPostSenderInfoAdapter: JsonAdapter<CommunityForumPostSenderInfo?> =
        moshi.adapter(
            CommunityForumPostSenderInfo::class.java,
            emptySet(), "senderInfo"
        )
    /**
     * javaObjectType asks for boxed Long and Int adapters, so a JSON null can be read and written
     * where a primitive adapter would fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "categoryId")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "replyCount")
    private val nullableCommunityForumCategoryAdapter: JsonAdapter<CommunityForumCategory?> =
        moshi.adapter(
            CommunityForumCategory::class.java, emptySet(),
            "category"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPost)"

    /**
     * Holds the defaults constructor after its first lookup; Volatile makes the stored value
     * visible to other threads calling fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityForumPost>? = null

    override fun fromJson(reader: JsonReader): CommunityForumPost {
        // All 32 bits start set, and a present key clears its bit even when its value is a JSON
        // null, so bit n (value 1 shl n) stays set only when the key at options index n was
        // absent.
        var mask0 = -1
        reader.beginObject()
        var uuid: String? = null
        var senderInfo: CommunityForumPostSenderInfo? = null
        var createdAt: String? = null
        var categoryId: Long? = null
        var replyCount: Int? = null
        var body: String? = null
        var subject: String? = null
        var category: CommunityForumCategory? = null
        var emailedAt: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again; unknown
            // keys give -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    senderInfo = nullableCommunityForumPostSenderInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    categoryId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    replyCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    category = nullableCommunityForumCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    emailedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffe00 only when the low nine bits are all cleared, meaning every key
        // appeared. Example: if only uuid and body arrive, mask0 = -1 and ~1 and ~32 = 0xffffffde,
        // which fails the test and goes to the defaults constructor.
        if (mask0 == 0xfffffe00.toInt()) {
            return CommunityForumPost(
                uuid, senderInfo, createdAt, categoryId, replyCount, body, subject,
                category, emailedAt
            )
        }
        // The constructor signature is the nine member types, then an int mask and the marker
        // type; parameters whose mask bit is still set get the class's declared defaults instead
        // of the null passed in.
        val localConstructor: Constructor<CommunityForumPost> = this.constructorRef ?:
        CommunityForumPost::class.java.getDeclaredConstructor(
            String::class.java,
            CommunityForumPostSenderInfo::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            CommunityForumCategory::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).let {
            this.constructorRef = it
            it
        }
        // The trailing null fills the marker parameter, which only distinguishes this
        // constructor's signature.
        return localConstructor.newInstance(
            uuid, senderInfo, createdAt, categoryId, replyCount, body, subject,
            category, emailedAt, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumPost?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every member, including null ones, is written in options order under its JSON name;
        // whether a null member appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("senderInfo")
        nullableCommunityForumPostSenderInfoAdapter.toJson(writer, value_.senderInfo)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("category_id")
        nullableLongAdapter.toJson(writer, value_.categoryId)
        writer.name("reply_count")
        nullableIntAdapter.toJson(writer, value_.replyCount)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("category")
        nullableCommunityForumCategoryAdapter.toJson(writer, value_.category)
        writer.name("emailed_at")
        nullableStringAdapter.toJson(writer, value_.emailedAt)
        writer.endObject()
    }
}
