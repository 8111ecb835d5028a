/*
 * Runs the SSO v2 sign-in for one email and transaction: it calls
 * presenter.ssoRepository.authenticateV2, then passes the result to completeSsoV2SignIn through
 * presenter.inMain. If anything in that path throws, it passes the throwable to
 * reportSsoV2SignInFailure instead. Either way it logs the outcome afterwards under one event
 * name.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.utils.extensions.logAuthAndSSOEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Authenticates the user through SSO v2, hands the result to the main thread
 * and logs the outcome.
 */
class SignInWithSsoV2Task(
    private val presenter: SsoPresenter,
    private val email: String,
    private val ssoTransactionUuid: String,
    private val createUserInfo: SsoCreateUserInfoEntity
) {
    /**
     * Suspends on the caller's coroutine for the repository call; the given scope is only handed
     * to presenter.inMain for UI work.
     */
    suspend fun invoke(
        scope: CoroutineScope
    ) {
        val transactionUuid = ssoTransactionUuid
        val emailValue = email
        try {
            val auth = presenter.ssoRepository.authenticateV2(
                emailValue,
                transactionUuid,
                createUserInfo
            )
            // The success handler gets the same email and transaction values that were sent to
            // authenticateV2.
            presenter.inMain(scope) { completeSsoV2SignIn(presenter, auth, emailValue, transactionUuid) }

            presenter.localLogger.logAuthAndSSOEvent(
                "sso sign in v2 response",
                mapOf(
                    "response" to auth.toString(),
                    "email" to emailValue,
                    "transaction uuid" to transactionUuid
                )
            )
        } catch (throwable: Throwable) {
            // Catching Throwable sends any failure from the try block to the failure handler
            // instead of out of invoke.
            presenter.inMain(scope) { reportSsoV2SignInFailure(presenter, throwable) }

            // Unlike the success log, this one has no response entry and carries the throwable
            // instead.
            presenter.localLogger.logAuthAndSSOEvent(
                "sso sign in v2 response",
                mapOf(
                    "email" to emailValue,
                    "transaction uuid" to transactionUuid
                ),
                throwable
            )
        }
    }
}
