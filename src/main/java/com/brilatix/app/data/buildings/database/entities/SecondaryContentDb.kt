/*
 * Stores a building's secondary content as a row of secondary_contents keyed by uuid, and converts
 * it to and from the domain SecondaryContent.
 */
package com.brilatix.app.data.buildings.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.buildings.entities.SecondaryContent

@Entity(
    tableName = "secondary_contents",
)
class SecondaryContentDb(
    @ColumnInfo(name = "id")
    val id: Long,
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "name")
    val name: String? = "",
    @ColumnInfo(name = "image_url")
    val imageUrl: String? = "",
) {

    /**
     * The key comes from publicBuildingUuid, not from the domain object. For example, content with
     * uuid "abc" built with no building uuid is stored under "0", and toDataEntity then returns
     * uuid "0". The id is always 0.
     */
    constructor(
        secondaryContent: SecondaryContent,
        publicBuildingUuid: String = "0"
    ) : this(
        id = 0L,
        uuid = publicBuildingUuid,
        name = secondaryContent.name,
        imageUrl = secondaryContent.imageUrl,
    )

    fun toDataEntity(): SecondaryContent {
        return SecondaryContent(
            name = name,
            uuid = uuid,
            imageUrl = imageUrl,
        )
    }

}
