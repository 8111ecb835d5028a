/*
 * Loads the default building, then runs three loaders for acceptances, the building's companies
 * and user info, picks the company whose uuid matches the user's companyUuid and passes all of it
 * to a main-thread view update.
 */
package com.brilatix.modules.profile.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun ProfilePresenter.loadUserInfo(scope: CoroutineScope) {
    try {
        val building = buildingsPublicRepository.getDefaultBuilding()
        val acceptances = asyncCoroutine {
            ProfileAcceptancesLoader(this@loadUserInfo).load()
        }
        // Without a default building the list is empty, so the matched company becomes null.
        val companiesDeferred = asyncCoroutine {
            building?.let {
                // All of the building's companies, in one call.
                ProfileCompaniesLoader(this@loadUserInfo, it).load()
            }.orEmpty()
        }
        val userInfoDeferred = asyncCoroutine {
            ProfileUserInfoLoader(this@loadUserInfo).load(scope)
        }

        // The update is skipped when user info or its data is null.
        Triple(
            companiesDeferred.await(),
            userInfoDeferred.await(),
            acceptances.await()
        ).let { triple ->
            // Pick the company the user belongs to
            Triple(
                triple.first.firstOrNull { it.uuid == triple.second?.data?.companyUuid },
                triple.second?.data,
                triple.third
            )
        }.let { result ->
            result.second?.let { userInfo ->
                scope.inMain { ProfileUserInfoUpdate(this@loadUserInfo, userInfo, result).update() }
            }
        }
    } catch (e: Throwable) {
        // A failure from any loader or from the update ends here and is logged, not rethrown.
        Timber.e(e, "Unable to load user info")
    }
}
