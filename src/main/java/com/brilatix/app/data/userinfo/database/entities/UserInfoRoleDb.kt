/*
 * Stores a Role as a Room row in user_info_role, tied to a user through user_id, and converts it
 * back. Building from a Role wraps each permission in UserInfoRolePermissionDb, and toDataEntity
 * maps them back to Permission. The permissions list is @Ignore, so Room neither writes nor reads
 * it. An instance made by the ten-argument constructor therefore holds null permissions until the
 * list is assigned.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.auth.entities.Role

@Entity(tableName = "user_info_role")
class UserInfoRoleDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "uuid") var uuid: String? = "",
    @ColumnInfo(name = "name") var name: String? = "",
    @ColumnInfo(name = "display_name") var displayName: String? = "",
    @ColumnInfo(name = "description") var description: String? = "",
    @ColumnInfo(name = "global") var global: Boolean? = false,
    @ColumnInfo(name = "created_at") var createdAt: String? = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") var deletedAt: String? = "",
    @Ignore var permissions: List<UserInfoRolePermissionDb>? = emptyList(),
    @ColumnInfo(name = "user_id") val userId: Long = 0L,
) {

    // Constructor without the ignored permissions list
    constructor(
        id: Long,
        uuid: String?,
        name: String?,
        displayName: String?,
        description: String?,
        global: Boolean?,
        createdAt: String?,
        updatedAt: String?,
        deletedAt: String?,
        userId: Long,
    ) : this(id, uuid, name, displayName, description, global, createdAt, updatedAt, deletedAt, null, userId)

    /**
     * userId is not part of Role, so it defaults to 0 unless the caller passes it; a null
     * role.permissions stays null rather than becoming empty.
     */
    constructor(role: Role, userId: Long = 0L) : this(
        id = role.id,
        uuid = role.uuid,
        name = role.name,
        displayName = role.displayName,
        description = role.description,
        global = role.global,
        createdAt = role.createdAt,
        updatedAt = role.updatedAt,
        deletedAt = role.deletedAt,
        permissions = role.permissions?.map {
            // Only the permission is passed, so each nested row gets the default roleId of 0, not
            // role.id.
            UserInfoRolePermissionDb(
                permission = it
            )
        },
        userId = userId,
    )

    /**
     * userId is dropped, and null permissions map to null, not to an empty list.
     */
    fun toDataEntity() = Role(
        id = id,
        uuid = uuid,
        name = name,
        displayName = displayName,
        description = description,
        global = global,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        permissions = permissions?.map { it.toDataEntity() },
    )
}
