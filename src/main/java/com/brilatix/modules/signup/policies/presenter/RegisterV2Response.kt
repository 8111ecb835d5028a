/*
 * Runs the v2 sign-up call and applies its result. It saves the user id, refreshes remote
 * buildings, marks the chosen one default, and hides loading on the main context. It then routes
 * by account confirmation. Unlike v1, no token is stored, and every outcome goes to the local auth
 * log.
 */
package com.brilatix.modules.signup.policies.presenter

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Registers the user through the v2 endpoint and routes to the next sign-up screen.
internal suspend fun CoroutineScope.registerV2Response(
    presenter: PoliciesPresenter,
    entity: SignUpEntity
) {
    try {
        val response = presenter.authRepository.registerV2(entity)
        response?.user?.id?.let {
            // The id is stored as a Long under a resource-derived key, and the SSO flag is set to
            // false.
            presenter.sharedPreferences.edit()
                .putLong(`$InternalALPlugin`.getStringNoDefaultValue(presenter.context, R.string.user_id), it.toLong())
                .putBoolean("is_user_authorized_via_sso", false).apply()
        }
        entity.buildingUuid?.let {
            // The building list is reloaded first, so the default update runs after it.
            presenter.buildingsPublicRepository.loadRemoteBuildings()
            presenter.buildingsPublicRepository.updateDefaultBuildingUuid(it, true)
        }
        with(presenter) {
            this@registerV2Response.inMain {
                presenter.view?.hideLoading()
                presenter.view?.sendBrazeIdentify(entity)
            }
        }
        // A null response or a confirmed value other than true routes to verification.
        if (response?.user?.confirmed == true) {
            presenter.router.navigateToCongratsScreen()
        } else {
            presenter.router.goToVerifyAccountScreen(false, entity)
        }
        presenter.localLogger.logAuthAndSSOEvent(
            "sign up v2 response",
            mapOf(
                "response" to response.toString(),
                "entity" to entity.toString()
            )
        )
    } catch (throwable: Throwable) {
        // On any error no navigation occurs; loading is hidden and the entity is logged with the
        // throwable.
        Timber.e(throwable, "Unable to register user V2")
        with(presenter) {
            this@registerV2Response.inMain {
                presenter.view?.hideLoading()
            }
        }
        presenter.localLogger.logAuthAndSSOEvent(
            "sign up v2 response",
            mapOf("entity" to entity.toString()),
            throwable
        )
    }
}
