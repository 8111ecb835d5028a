/*
 * Decides where an SSO sign-in goes next, based on user info and theme read from repositories.
 * When the user has accepted the terms, it loads public buildings, saves the user's default
 * building if one is set, and passes preloaded home data to the view. Otherwise it fetches
 * buildings for the domain and routes to sign-up. Any failure is logged and only hides the loading
 * indicator.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.signup.SignUpEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal suspend fun SsoPresenter.checkBuildingsByDomain(
    scope: CoroutineScope,
    domain: String,
    email: String,
    fromSso: Boolean,
    ssoTransactionUuid: String
) {
    try {
        // Takes the first emission that has data and is no longer loading. A flow that ends
        // without one yields null, so the user may be unknown below.
        val userInfoEntity =
            userInfoRepository.loadUserInfo()
                .firstOrNull { (it.data != null) && (it.status != Status.LOADING) }
                ?.data
        val themeEntity =
            themeRepository.loadTheme(userInfoEntity?.defaultBuildingUuid.orEmpty())
                .firstOrNull { (it.data != null) && (it.status != Status.LOADING) }
                ?.data
        inMain(scope) {
            view?.hideLoading()
        }

        // A null user info and unaccepted terms both fall through to sign-up.
        if (userInfoEntity?.termsAccepted == true) {
            val buildingEntities =
                buildingsPublicRepository.loadBuildings()
                    .firstOrNull { (it.status == Status.SUCCESS) && (it.data != null) }
                    ?.data

            // A user with no default building keeps the stored one.
            if (!userInfoEntity.defaultBuildingUuid.isNullOrEmpty()) {
                buildingsPublicRepository.updateDefaultBuildingUuid(userInfoEntity.defaultBuildingUuid.orEmpty(), false)
            }
            inMain(scope) {
                view?.loadThemeImages(themeEntity, PreloadedHomeData(userInfoEntity, buildingEntities, themeEntity))
            }
            return
        }

        val buildingsByEntryCode = authRepository.getBuildingsByEmail(domain)

        router.goToSignUp(
            email,
            buildingsByEntryCode,
            false,
            userInfoEntity,
            fromSso,
            ssoTransactionUuid,
            SignUpEntity(email),
            getCurrentSignUpFlow()
        )
    } catch (e: Throwable) {
        Timber.e(e, "Can't load building by email & user info")
        inMain(scope) {
            view?.hideLoading()
        }
    }
}
