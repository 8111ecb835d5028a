/*
 * Fetches the user's credential groups for the stored instance, turns them into selector entries
 * sorted by title, and shows them on the view from the main thread. When the fetch returns more
 * than one group, the local credential-group table is first brought in line with the fresh list by
 * inserting, updating and deleting rows. A null group list diverts to the invitation-code path
 * instead. Any failure other than cancellation is logged and falls back to cached cards or to an
 * error screen.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.mobileaccess.data.mobileaccess.database.entities.UserCredentialGroupsDb
import com.brilatix.mobileaccess.entities.mobileaccess.UserCredentialGroupEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun OpenpathPresenter.loadCredentialGroups(scope: CoroutineScope, isRetry: Boolean) {
    try {
        val instanceUuid = sharedPreferences.getString("macInstanceUuid", "")
        val userGroups = mobileAccessRepository.getUserCredentialGroups(instanceUuid.orEmpty())
        // Example: with no stored selection and groups named B (id 2) and A (id 1), only A is
        // marked selected.
        val resultList = userGroups.credentialGroups
        // Only a null list takes this path; an empty list is shown as an empty selector.
        if (resultList == null) {
            getInvitationCode(AccessCardSelectorEntity(title = "", instanceId = ""), false)
            return
        }

        // A group is selected when it matches the stored selection, or else the first group by name
        val groupsList = resultList.map { userGroup: UserCredentialGroupEntity ->
            AccessCardSelectorEntity(
                title = userGroup.name.toString(),
                imageUrl = null,
                instanceId = userGroup.id.toString(),
                initialSelectedValue = userGroup.id == userCredentialGroupsDao.getCredentialGroups()
                    .firstOrNull { it.isSelected }?.instanceId ?: resultList.sortedBy { it.name }.first().id
            )
        }.sortedBy { it.title }


        // The local table is synced only for two or more groups; a single group is shown without
        // touching it.
        if (resultList.size > 1) {
            val defaultBuildingUuid = buildingUuidProvider.getDefaultBuildingUuid().orEmpty()
            //insert
            groupsList.forEach { entity ->
                val list = userCredentialGroupsDao.getCredentialGroupsByInstanceId(
                    instanceUuid.orEmpty(),
                    defaultBuildingUuid,
                    entity.instanceId
                )
                // No row for this instance, building and group, so insert one; otherwise refresh
                // its title and image fields.
                if (list.isEmpty()) {
                    val credentialGroupDb = UserCredentialGroupsDb(
                        entity,
                        instanceUuid.orEmpty(),
                        defaultBuildingUuid
                    )
                    userCredentialGroupsDao.insertCredentialGroup(credentialGroupDb)
                } else {
                    userCredentialGroupsDao.updatedCredentialGroup(
                        entity.title,
                        entity.imageUrl,
                        entity.logoUrl,
                        instanceUuid.orEmpty(),
                        defaultBuildingUuid,
                        entity.instanceId
                    )
                }
            }
            //delete
            userCredentialGroupsDao.getCredentialGroups().forEach { credentialGroup ->
                if (groupsList.none { it.instanceId == credentialGroup.instanceId }) {
                    // Stored groups missing from the fresh list are removed.
                    userCredentialGroupsDao.deleteCredentialGroup(
                        instanceUuid.orEmpty(),
                        defaultBuildingUuid,
                        credentialGroup.instanceId
                    )
                }
            }

            scope.inMain { view?.showUserCredentialGroup(groupsList) }
        } else {
            scope.inMain { view?.showUserCredentialGroup(groupsList) }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops instead of being handled as a load
        // failure.
        if (e is CancellationException) throw e
        Timber.e(e, "unable to get user credentials group")
        // With cards already cached, active credentials are loaded instead of showing an error.
        if (itemsCache.isCardsSaved()) {
            getActiveCredentials()
        } else {
            scope.inMain {
                // Progress changes only when the view returns false; a null view skips it.
                if (view?.showAccessCardRequestError(isRetry) == false) {
                    // A first attempt keeps progress visible, a retry hides it.
                    view?.setProgressVisible(!isRetry)
                }
            }
        }
    }
}
