/*
 * Room entity for the attachable table, keyed by uuid, that converts to and from Attachable and
 * adds an articleId link the domain object lacks. Every column except the key is nullable with a
 * null default. The properties are var, so a row can be changed after it is built and before it is
 * saved.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Attachable

@Entity(tableName = "attachable")
class AttachableDb (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    var uuid: String,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "image_url")
    var imageUrl: String? = null,
    @ColumnInfo(name = "start_at")
    var startAt: String? = null,
    @ColumnInfo(name = "type")
    var type: String? = null,
    @ColumnInfo(name = "description")
    var description: String? = null,
    @ColumnInfo(name = "duration")
    var duration: Long? = null,
    @ColumnInfo(name = "subtitle")
    var subtitle: String? = null,
    @ColumnInfo(name = "price")
    var price: Int? = null,
    @ColumnInfo(name = "end_at")
    var endAt: String? = null,
    @ColumnInfo(name = "rsvp_enabled")
    var rsvpEnabled: Boolean? = null,
    @ColumnInfo(name = "status")
    var status: String? = null,
    @ColumnInfo(name = "description_title")
    var descriptionTitle: String? = null,
    @ColumnInfo(name = "article_id")
    var articleId: Long = 0
) {
    /**
     * The key column cannot be null, so a missing uuid becomes the empty string, and two
     * attachables without uuids then share that same key. articleId defaults to 0 when no article
     * is given.
     */
    constructor(attachable: Attachable, articleId: Long = 0L) : this(
        uuid = attachable.uuid ?: "",
        title = attachable.title,
        name = attachable.name,
        imageUrl = attachable.imageUrl,
        startAt = attachable.startAt,
        type = attachable.type,
        description = attachable.description,
        duration = attachable.duration,
        subtitle = attachable.subtitle,
        price = attachable.price,
        endAt = attachable.endAt,
        rsvpEnabled = attachable.rsvpEnabled,
        status = attachable.status,
        descriptionTitle = attachable.descriptionTitle,
        articleId = articleId
    )


    /**
     * Copies every stored field except articleId, so the article link is lost in the domain
     * object. A uuid that was stored as the empty string is returned as the empty string rather
     * than null.
     */
    fun toDataEntity(): Attachable {
        return Attachable(
            uuid = uuid,
            title = title,
            name = name,
            imageUrl = imageUrl,
            startAt = startAt,
            type = type,
            description = description,
            duration = duration,
            subtitle = subtitle,
            price = price,
            endAt = endAt,
            rsvpEnabled = rsvpEnabled,
            status = status,
            descriptionTitle = descriptionTitle
        )
    }
}
