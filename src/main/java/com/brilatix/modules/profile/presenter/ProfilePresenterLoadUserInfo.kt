package com.brilatix.modules.profile.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun ProfilePresenter.loadUserInfo(scope: CoroutineScope) {
    try {
        val building = buildingsPublicRepository.getDefaultBuilding()
        // Acceptances, companies and user info load concurrently; only the building lookup runs
        // first.
        val acceptances = asyncCoroutine {
            acceptancesInteractor.getAcceptances()
        }
        val companiesDeferred = asyncCoroutine {
            building?.uuid?.let {
                // Int.MAX_VALUE with offset 0 requests all companies in one page.
                supervisor.unwrap(companiesMobileRepository.getCompaniesByBuilding(it, Int.MAX_VALUE, 0))
            }.orEmpty()
        }
        val userInfoDeferred = asyncCoroutine {
            userInfoRepository.getUserInfo()
        }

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
                inMain(scope) { updateUserInfo(userInfo, result) }
            }
        }
    } catch (e: Throwable) {
        // Any failure is only logged, and the view is left unchanged.
        Timber.e(e, "Unable to load user info")
    }
}
