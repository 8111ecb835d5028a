/*
 * Stores one selectable access-card group as a Room row in userCredentialGroups and converts it to
 * and from AccessCardSelectorEntity. Only the row carries the instance and building UUIDs.
 */
package com.brilatix.mobileaccess.data.mobileaccess.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.listui.entities.AccessCardSelectorEntity

@Entity(tableName = "userCredentialGroups")
class UserCredentialGroupsDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "instanceUuid")
    var instanceUuid: String,

    @ColumnInfo(name = "buildingUuid")
    var buildingUuid: String,

    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "imageUrl")
    var imageUrl: String?,

    @ColumnInfo(name = "logoUrl")
    var logoUrl: String?,

    @ColumnInfo(name = "instanceId")
    var instanceId: String,

    @ColumnInfo(name = "isSelected")
    var isSelected: Boolean
) {

    /**
     * Drops id, instanceUuid and buildingUuid, and the stored selection flag becomes the entity's
     * initial selection.
     */
    fun toDataEntity(): AccessCardSelectorEntity = AccessCardSelectorEntity(
        title = title,
        imageUrl = imageUrl,
        logoUrl = logoUrl,
        instanceId = instanceId,
        initialSelectedValue = isSelected
    )

    /**
     * Passes id 0 so that Room's autoGenerate assigns a fresh key on insert. The UUIDs come from
     * the caller because they are not read from the card entity.
     */
    constructor(accessCardEntity: AccessCardSelectorEntity,
            instanceUuid: String, buildingUuid: String) : this(
        id = 0L,
        instanceUuid = instanceUuid,
        buildingUuid = buildingUuid,
        title = accessCardEntity.title,
        imageUrl = accessCardEntity.imageUrl,
        logoUrl = accessCardEntity.logoUrl,
        instanceId = accessCardEntity.instanceId,
        isSelected = accessCardEntity.isSelected
    )

}
