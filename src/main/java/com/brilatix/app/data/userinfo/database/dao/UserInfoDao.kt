/*
 * Stores and restores the signed-in user's profile with Room. Roles, permissions, each
 * permission's role, the account, buildings, company and the notification count live in separate
 * tables, keyed by user, role or permission id. saveResource writes the user row first and uses
 * its returned row id to link the account and roles. Each permission is then linked to its role's
 * row id, and each permission role to its permission's row id. readResource walks the same chain
 * the other way to rebuild one nested UserInfoDb, and clearUserInfoDatabase empties every table.
 */
package com.brilatix.app.data.userinfo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserNotificationsDb

@Dao
abstract class UserInfoDao {
    /**
     * Reads only the first user_info row, and readResource uses that row's id to find every child
     * row, so it relies on a row being present.
     */
    @Query("select * from user_info LIMIT 1")
    @Transaction
    abstract suspend fun getUserInfo(): UserInfoDb

    /**
     * Returns an empty list when the user has no roles, and readResource then builds the user with
     * no roles.
     */
    @Query("select * from user_info_role WHERE user_id = :userId")
    @Transaction
    abstract suspend fun getUserInfoRoles(userId: Long): List<UserInfoRoleDb>

    @Query("select * from user_info_role_permission WHERE role_id = :roleId")
    @Transaction
    abstract suspend fun getUserInfoRolesPermissions(roleId: Long): List<UserInfoRolePermissionDb>

    /**
     * Expects one permission role per permission, and LIMIT 1 keeps a single row even if several
     * match.
     */
    @Query("select * from user_info_role_permission_role WHERE role_permission_id = :rolePermissionId LIMIT 1")
    @Transaction
    abstract suspend fun getUserInfoRolesPermissionsRole(rolePermissionId: Long): UserInfoRolePermissionRoleDb

    @Query("select * from building WHERE user_id = :userId")
    @Transaction
    abstract suspend fun getBuildings(userId: Long): List<EmbeddedBuildingDb>

    @Query("select * from user_info_company WHERE user_id = :userId LIMIT 1")
    @Transaction
    abstract suspend fun getCompany(userId: Long): CompanyDb

    /**
     * Yields null when the user has no user_notifications row, rather than zero.
     */
    @Query("select notifications_count from user_notifications WHERE user_id = :userId LIMIT 1")
    @Transaction
    abstract suspend fun getNotificationsCount(userId: Long): Int?

    @Query("select default_building_uuid from user_info")
    @Transaction
    abstract suspend fun getPrimaryBuildingUuid(): String?

    @Query("select selected_building_uuid from user_info")
    @Transaction
    abstract suspend fun getSelectedBuildingUuid(): String?

    @Query("select selected_payment_id from user_info")
    @Transaction
    abstract suspend fun getSelectedPaymentId(): Long?

    @Query("select * from user_info_account WHERE user_id = :userId")
    @Transaction
    abstract suspend fun getUserInfoAccount(userId: Long): UserInfoAccountDb?

    @Query("delete from user_info")
    abstract suspend fun clearUserInfo()

    /**
     * These deletes have no WHERE clause, so they remove rows for every user, and saveResource
     * reuses the three role deletes to replace roles as a whole.
     */
    @Query("delete from building")
    abstract suspend fun clearBuilding()

    @Query("delete from user_info_role")
    abstract suspend fun clearUserInfoRole()

    @Query("delete from user_info_role_permission")
    abstract suspend fun clearUserInfoRolePermission()

    @Query("delete from user_info_role_permission_role")
    abstract suspend fun clearUserInfoRolePermissionRole()

    @Query("delete from user_info_account")
    abstract suspend fun clearUserInfoAccount()

    @Query("delete from user_notifications")
    abstract suspend fun clearNotificationsCount()

    @Query("delete from user_info_company")
    abstract suspend fun clearCompany()

    /**
     * REPLACE removes any row whose key clashes and inserts the new one, so saving the same user
     * again overwrites it, and the returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertUserInfo(user: UserInfoDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertUserInfoRole(role: UserInfoRoleDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertUserInfoRolesPermission(rolesPermission: UserInfoRolePermissionDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertUserInfoRolesPermissionsRole(permissionRole: UserInfoRolePermissionRoleDb): Long

    /**
     * Returns one row id per building, in list order, and an empty list inserts nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertBuildings(buildings: List<EmbeddedBuildingDb>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertCompany(company: CompanyDb): Long

    /**
     * Despite its name this is an insert with REPLACE, so it adds a row or replaces the one with a
     * clashing key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun setNotificationsCount(notificationsCount: UserNotificationsDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertUserInfoAccount(userInfoAccountDb: UserInfoAccountDb): Long

    /**
     * No WHERE clause, so every user_info row gets this uuid, as with the two updates below.
     */
    @Query("UPDATE user_info SET default_building_uuid = :uuid")
    @Transaction
    abstract suspend fun updatePrimaryBuildingUuid(uuid: String)

    @Query("UPDATE user_info SET selected_building_uuid = :uuid")
    @Transaction
    abstract suspend fun updateSelectedBuildingUuid(uuid: String)

    @Query("UPDATE user_info SET selected_payment_id = :id")
    @Transaction
    abstract suspend fun updateSelectedPaymentId(id: Long)

    /**
     * Copies each row's default building into its selected building, so with default b1 and
     * selected b2 both become b1, and a null default leaves selected null.
     */
    @Query("UPDATE user_info SET selected_building_uuid = default_building_uuid")
    @Transaction
    abstract suspend fun resetSelectedBuildingUuid()

    /**
     * Runs one query for the user, one for its roles, one per role for permissions, one per
     * permission for its permission role, and one for the account. Two roles with three
     * permissions each take 1+1+2+6+1 = 11 queries. Buildings, company and the notification count
     * are not loaded here.
     */
    suspend fun readResource(): UserInfoDb {
        // The child lookups key off this row's id, while saveResource writes children under the
        // row id returned by its insert.
        val user = getUserInfo()

        // Rebuilds the user with its roles, their permissions and the account loaded from their own tables
        return UserInfoDb(
            user.id,
            user.uuid,
            user.slug,
            user.firstName,
            user.lastName,
            user.description,
            user.email,
            user.avatarUrl,
            user.heroImageUrl,
            user.companyUuid,
            user.jobTitle,
            user.phone,
            user.address1,
            user.address2,
            user.city,
            user.state,
            user.zipCode,
            user.latitude,
            user.longitude,
            user.twitterHandle,
            user.linkedInHandle,
            user.angelListHandle,
            user.facebookHandle,
            user.hidUserId,
            user.website,
            user.signUpAppBrand,
            user.confirmed,
            user.test,
            user.rememberToken,
            user.lastSeenIp,
            user.lastSeenAt,
            user.bornAt,
            user.stripeCustomerId,
            user.stripeAccountId,
            user.layeredAt,
            user.createdAt,
            user.updatedAt,
            user.deletedAt,
            user.hqo,
            user.pm,
            getUserInfoRoles(user.id).map { role ->
                UserInfoRoleDb(
                    role.id,
                    role.uuid,
                    role.name,
                    role.displayName,
                    role.description,
                    role.global,
                    role.createdAt,
                    role.updatedAt,
                    role.deletedAt,
                    getUserInfoRolesPermissions(role.id).map {
                        // Each permission's role is fetched by the permission's own id, which
                        // matches the permissionId link that saveResource writes.
                        UserInfoRolePermissionDb(
                            it.id,
                            it.name,
                            it.displayName,
                            it.description,
                            it.createdAt,
                            it.updatedAt,
                            it.deletedAt,
                            getUserInfoRolesPermissionsRole(it.id),
                            it.roleId
                        )
                    },
                    role.userId
                )
            },
            user.defaultBuildingUuid,
            getUserInfoAccount(user.id),
            user.selectedBuildingUuid,
            user.selectedPaymentId,
            user.termsAccepted
        )
    }

    /**
     * Empties every table this DAO writes, including building, company and notifications that
     * readResource does not load. Each delete runs as its own statement.
     */
    suspend fun clearUserInfoDatabase() {
        clearUserInfo()
        clearBuilding()
        clearUserInfoRole()
        clearUserInfoRolePermission()
        clearUserInfoRolePermissionRole()
        clearUserInfoAccount()
        clearNotificationsCount()
        clearCompany()
    }

    /**
     * Blank building UUIDs count as missing too, because ifBlank maps them to null before the
     * elvis fallback, while selectedPaymentId has only the null check. For example, an incoming
     * selectedPaymentId of null with 42 stored saves 42, and an incoming 7 saves 7.
     */
    suspend fun saveResource(user: UserInfoDb): Long {
        // It is possible that fields of the new user object would be null. But the actual value could have been already saved in DB.
        // Let's prevent overriding a valid value with null by putting the values that are already saved in DB to the new user object
        val userToSave = UserInfoDb(
            user.id,
            user.uuid,
            user.slug,
            user.firstName,
            user.lastName,
            user.description,
            user.email,
            user.avatarUrl,
            user.heroImageUrl,
            user.companyUuid,
            user.jobTitle,
            user.phone,
            user.address1,
            user.address2,
            user.city,
            user.state,
            user.zipCode,
            user.latitude,
            user.longitude,
            user.twitterHandle,
            user.linkedInHandle,
            user.angelListHandle,
            user.facebookHandle,
            user.hidUserId,
            user.website,
            user.signUpAppBrand,
            user.confirmed,
            user.test,
            user.rememberToken,
            user.lastSeenIp,
            user.lastSeenAt,
            user.bornAt,
            user.stripeCustomerId,
            user.stripeAccountId,
            user.layeredAt,
            user.createdAt,
            user.updatedAt,
            user.deletedAt,
            user.hqo,
            user.pm,
            user.roles,
            user.defaultBuildingUuid?.ifBlank { null } ?: getPrimaryBuildingUuid(),
            user.account,
            user.selectedBuildingUuid?.ifBlank { null } ?: getSelectedBuildingUuid(),
            user.selectedPaymentId ?: getSelectedPaymentId(),
            user.termsAccepted
        )

        // The fallback reads above must run before this insert, because REPLACE overwrites the
        // very row they read from.
        val userRowId = insertUserInfo(userToSave)

        // Only a present account is written, linked to userRowId, and a null account leaves the
        // stored account row as it is.
        user.account?.let { account ->
            insertUserInfoAccount(UserInfoAccountDb(account.id, account.landlord, userRowId))
        }

        // A null roles list keeps the stored roles. Any non-null list, even an empty one, first
        // empties all three role tables, so an empty list removes every role.
        user.roles?.let {
            clearUserInfoRole()
            clearUserInfoRolePermission()
            clearUserInfoRolePermissionRole()
        }
        // The id each insert returns becomes the parent id one level down: the role's row id for
        // its permissions, and the permission's row id for its permission role.
        user.roles?.forEach { role ->
            val roleId = insertUserInfoRole(UserInfoRoleDb(role.toDataEntity(), userRowId))
            role.permissions?.forEach { permission ->
                val permissionId = insertUserInfoRolesPermission(UserInfoRolePermissionDb(permission.toDataEntity(), roleId))
                // The insert runs for every permission, whether or not permissionRole is null.
                insertUserInfoRolesPermissionsRole(UserInfoRolePermissionRoleDb(permission.permissionRole?.toDataEntity(), permissionId))
            }
        }

        // Callers get the same id that the account and roles were linked to.
        return userRowId
    }

}
