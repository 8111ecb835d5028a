/*
 * Holds one attachable item as a serializable record of nullable fields and converts it into the
 * data-layer Attachable.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Attachable
import java.io.Serializable

data class AttachableEntity(
    val uuid: String?,
    val title: String?,
    val name: String?,
    val imageUrl: String?,
    val startAt: String?,
    val type: String?,
    val description: String?,
    val duration: Long?,
    val subtitle: String?,
    val price: Int?,
    val endAt: String?,
    val rsvpEnabled: Boolean?,
    val status: String?,
    val descriptionTitle: String?,
) : Serializable {

    /**
     * Copies every field unchanged, so nulls pass straight through; a field added to this class
     * must also be added here, or it is dropped.
     */
    fun toDataEntity() = Attachable(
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
        descriptionTitle = descriptionTitle,
    )
}
