/*
 * Runs the v1 sign-up call for a presenter and applies its result. It saves the token and user id,
 * sets the chosen building as default, and hides loading on the main context. It then routes by
 * account confirmation, and logs success or failure to the local auth log.
 */
package com.brilatix.modules.signup.policies.presenter

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Registers the user, stores the session data and routes to the next sign-up screen.
internal suspend fun CoroutineScope.registerV1Response(
    presenter: PoliciesPresenter,
    entity: SignUpEntity
) {
    try {
        val response = presenter.authRepository.register(entity)
        // A null response or missing token leaves the stored token unchanged.
        response?.token?.let { presenter.tokenProvider.token = it }
        response?.user?.id?.let {
            presenter.sharedPreferences.edit()
                .putLong(`$InternalALPlugin`.getStringNoDefaultValue(presenter.context, R.string.user_id), it.toLong())
                .putBoolean("is_user_authorized_via_sso", false).apply()
        }
        entity.buildingUuid?.let { buildingUuid ->
            presenter.buildingsPublicRepository.updateDefaultBuildingUuid(buildingUuid, true)
        }
        with(presenter) {
            // inMain is reached through with(presenter) because it is a presenter-scoped extension
            // on CoroutineScope.
            this@registerV1Response.inMain {
                presenter.view?.hideLoading()
                presenter.view?.sendBrazeIdentify(entity)
            }
        }
        // Only an explicit true opens congrats; a null response or flag goes to verification.
        if (response?.user?.confirmed == true) {
            presenter.router.navigateToCongratsScreen()
        } else {
            presenter.router.goToVerifyAccountScreen(false, entity)
        }
        presenter.localLogger.logAuthAndSSOEvent(
            "sign up v1 response",
            mapOf(
                "response" to response.toString(),
                "entity" to entity.toString()
            )
        )
    } catch (throwable: Throwable) {
        // Any error skips navigation; loading is still hidden and only the entity is logged.
        Timber.e(throwable, "Unable to register user V1")
        with(presenter) {
            this@registerV1Response.inMain {
                presenter.view?.hideLoading()
            }
        }
        presenter.localLogger.logAuthAndSSOEvent(
            "sign up v1 response",
            mapOf("entity" to entity.toString()),
            throwable
        )
    }
}
