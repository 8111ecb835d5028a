/*
 * Authenticates a V1 SSO sign-in through the repository, passes the result to completeSsoV1SignIn
 * via presenter.inMain, then logs it; any throwable goes to reportSsoV1SignInFailure and is logged
 * with the error.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun signInWithSsoV1Block(
    presenter: SsoPresenter,
    scope: CoroutineScope,
    email: String,
    ssoTransactionUuid: String,
    createUserInfo: SsoCreateUserInfoEntity
) {
    try {
        // A null entity still flows on, and completion shows UNKNOWN for it.
        val authEntity: SsoAuthenticateEntity? =
            presenter.ssoRepository.authenticate(email, ssoTransactionUuid, createUserInfo)

        presenter.inMain(scope) {
            completeSsoV1SignIn(presenter, authEntity, email, ssoTransactionUuid)
        }

        // Runs after the UI step, and a null entity logs as "null".
        presenter.localLogger.logAuthAndSSOEvent(
            message = "sso sign in v1 response",
            properties = mapOf(
                "response" to authEntity.toString(),
                "email" to email,
                "transaction uuid" to ssoTransactionUuid
            )
        )

    } catch (e: Throwable) {
        presenter.inMain(scope) {
            reportSsoV1SignInFailure(presenter, e)
        }

        // Same message as on success, but without the response and with the error attached.
        presenter.localLogger.logAuthAndSSOEvent(
            message = "sso sign in v1 response",
            properties = mapOf(
                "email" to email,
                "transaction uuid" to ssoTransactionUuid
            ),
            error = e
        )
    }
}
