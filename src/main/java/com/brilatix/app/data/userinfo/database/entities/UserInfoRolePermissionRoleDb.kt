/*
 * Holds the permission id and role id of a PermissionRole in user_info_role_permission_role, keyed
 * by permission_id, and converts both ways.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.auth.entities.PermissionRole

@Entity(tableName = "user_info_role_permission_role")
class UserInfoRolePermissionRoleDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "permission_id") var permissionId: Long?,
    @ColumnInfo(name = "role_id") var roleId: Long?,
    @ColumnInfo(name = "role_permission_id") val rolePermissionId: Long = 0L,
) {

    /**
     * A null permissionRole gives both ids as null; rolePermissionId defaults to 0.
     */
    constructor(
        permissionRole: PermissionRole?,
        rolePermissionId: Long = 0L,
    ) : this(permissionId = permissionRole?.permissionId, roleId = permissionRole?.roleId, rolePermissionId = rolePermissionId)

    /**
     * rolePermissionId is dropped from the result.
     */
    fun toDataEntity() = PermissionRole(
        permissionId = permissionId,
        roleId = roleId
    )
}
