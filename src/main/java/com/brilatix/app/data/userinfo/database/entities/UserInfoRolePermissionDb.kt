/*
 * Stores a Permission as a Room row in user_info_role_permission, linked to a role through
 * role_id, and converts it back. The nested permissionRole is @Ignore, so it is not saved in this
 * table. The eight-argument constructor sets it to null.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.auth.entities.Permission

@Entity(tableName = "user_info_role_permission")
class UserInfoRolePermissionDb (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "name") var name: String? = "",
    @ColumnInfo(name = "display_name") var displayName: String? = "",
    @ColumnInfo(name = "description") var description: String? = "",
    @ColumnInfo(name = "created_at") var createdAt: String? = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") var deletedAt: String? = "",
    @Ignore var permissionRole: UserInfoRolePermissionRoleDb? = null,
    @ColumnInfo(name = "role_id") val roleId: Long = 0L,
) {

    // Constructor without the ignored permission role
    constructor(
        id: Long,
        name: String?,
        displayName: String?,
        description: String?,
        createdAt: String?,
        updatedAt: String?,
        deletedAt: String?,
        roleId: Long,
    ) : this(id, name, displayName, description, createdAt, updatedAt, deletedAt, null, roleId)

    /**
     * A UserInfoRolePermissionRoleDb is always created, even when permission.permissionRole is
     * null; both of its ids are then null.
     */
    constructor(permission: Permission, roleId: Long = 0L) : this(
        id = permission.id,
        name = permission.name,
        displayName = permission.displayName,
        description = permission.description,
        createdAt = permission.createdAt,
        updatedAt = permission.updatedAt,
        deletedAt = permission.deletedAt,
        permissionRole = UserInfoRolePermissionRoleDb(permissionRole = permission.permissionRole),
        roleId = roleId
    )

    /**
     * roleId is not carried over. For example, a Permission with a null permissionRole, converted
     * in and back, returns PermissionRole(permissionId = null, roleId = null) rather than null,
     * because the constructor above always creates the nested object.
     */
    fun toDataEntity() = Permission(
        id = id,
        name = name,
        displayName = displayName,
        description = description,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        permissionRole = permissionRole?.toDataEntity()
    )
}
