/*
 * Room DAO for the userCredentialGroups table. A group is addressed by the triple buildingUuid,
 * instanceUuid and instanceId: reads filter on one, two or all three, while update, select and
 * delete match all three. Inserts replace conflicting rows. Every method is suspend, so Room runs
 * them off the caller's thread.
 */
package com.brilatix.mobileaccess.data.mobileaccess.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.mobileaccess.data.mobileaccess.database.entities.UserCredentialGroupsDb

@Dao
abstract class UserCredentialGroupsDao {

    @Query("select * from userCredentialGroups")
    @Transaction
    abstract suspend fun getCredentialGroups(): List<UserCredentialGroupsDb>

    @Query("select * from userCredentialGroups WHERE buildingUuid = :buildingUuid")
    @Transaction
    abstract suspend fun getCredentialGroupsByBuilding(buildingUuid: String): List<UserCredentialGroupsDb>

    @Query("select * from userCredentialGroups WHERE instanceUuid = :instanceUuid")
    @Transaction
    abstract suspend fun getCredentialGroupsByInstance(instanceUuid: String): List<UserCredentialGroupsDb>

    @Query("select * from userCredentialGroups WHERE buildingUuid = :buildingUuid AND instanceUuid = :instanceUuid")
    @Transaction
    abstract suspend fun getCredentialGroupsByBuildingAndInstance(
        buildingUuid: String,
        instanceUuid: String
    ): List<UserCredentialGroupsDb>

    /**
     * Despite its name, it filters on all three columns, returning only rows of that exact group.
     * It yields an empty list when none match.
     */
    @Query("select * from userCredentialGroups WHERE instanceUuid = :instanceUuid AND buildingUuid = :buildingUuid AND instanceId = :instanceId")
    @Transaction
    abstract suspend fun getCredentialGroupsByInstanceId(
        instanceUuid: String,
        buildingUuid: String,
        instanceId: String
    ): List<UserCredentialGroupsDb>

    /**
     * REPLACE deletes any row whose key conflicts and inserts the new one. The result holds one
     * row id per input, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertCredentialGroups(credentialGroups: List<UserCredentialGroupsDb>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertCredentialGroup(credentialGroup: UserCredentialGroupsDb): Long

    /**
     * Removes every row but keeps the table.
     */
    @Query("delete from userCredentialGroups")
    @Transaction
    abstract suspend fun clearUserCredentialGroupsDatabase()

    /**
     * Only title, imageUrl and logoUrl change, and null image or logo values clear those columns.
     * If no row matches the triple, nothing changes.
     */
    @Query("UPDATE userCredentialGroups SET title = :title, imageUrl = :imageUrl, logoUrl = :logoUrl WHERE buildingUuid = :buildingUuid AND instanceUuid = :instanceUuid AND instanceId = :instanceId")
    @Transaction
    abstract suspend fun updatedCredentialGroup(
        title: String,
        imageUrl: String?,
        logoUrl: String?,
        instanceUuid: String,
        buildingUuid: String,
        instanceId: String
    )

    /**
     * Rewrites every row, so only matching rows end up selected. For rows A, B and C, passing B's
     * triple gives A=0, B=1, C=0. A triple matching nothing clears all selections. Note that
     * instanceId comes first here, unlike the other methods.
     */
    @Query("UPDATE userCredentialGroups SET isSelected = CASE WHEN instanceId = :instanceId AND instanceUuid = :instanceUuid AND buildingUuid = :buildingUuid THEN 1 ELSE 0 END")
    @Transaction
    abstract suspend fun updatedSelectedCredentialGroup(
        instanceId: String,
        instanceUuid: String,
        buildingUuid: String
    )

    /**
     * Deletes only rows matching all three values. Callers passing arguments by position must
     * follow this instanceUuid, buildingUuid, instanceId order.
     */
    @Query("DELETE FROM userCredentialGroups WHERE buildingUuid = :buildingUuid AND instanceUuid = :instanceUuid AND instanceId = :instanceId")
    @Transaction
    abstract suspend fun deleteCredentialGroup(
        instanceUuid: String,
        buildingUuid: String,
        instanceId: String
    )


}
