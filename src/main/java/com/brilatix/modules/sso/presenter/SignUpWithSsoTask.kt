/*
 * Prepares SSO sign up: it looks up the SSO user's first and last name, then loads the buildings
 * for the email's domain and routes to sign up with those names prefilled. A failed name lookup is
 * mapped to an SsoAuthFailureType. Only EMAIL_MISMATCH stops the flow and shows that error. Any
 * failure outside that inner lookup shows UNKNOWN. UI calls go through presenter.inMain, and each
 * path ends with a log entry.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.jwt.SsoAuthFailureType
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.utils.extensions.logAuthAndSSOEvent

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Loads the SSO user name and the buildings for the e-mail domain, then opens
 * the sign up screen; an e-mail mismatch is shown as an error instead.
 */
class SignUpWithSsoTask(
    private val presenter: SsoPresenter,
    private val email: String,
    private val ssoTransactionUuid: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        val transactionUuid = ssoTransactionUuid
        val emailValue = email

        // Stays null when the name lookup succeeds, so only a failed lookup mapped to
        // EMAIL_MISMATCH can block sign up.
        var ssoAuthError: SsoAuthFailureType? = null
        try {
            // This inner catch makes a failed name lookup non-fatal: other failure types leave
            // defaultsSso null, and sign up goes on with empty name fields.
            val defaultsSso = try {
                // Takes the transaction id from the presenter, falling back to an empty string
                // when it is null.
                presenter.ssoRepository.loadSsoUserName(presenter.transactionUuid ?: "", emailValue)
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load SSO user name")
                ssoAuthError = SsoAuthFailureType.fromThrowable(throwable)
                null
            }

            if (ssoAuthError == SsoAuthFailureType.EMAIL_MISMATCH) {
                presenter.inMain(scope) {
                    presenter.view?.hideLoading()
                    presenter.view?.showError(ssoAuthError)
                }
            } else {
                val buildings =
                    presenter.authRepository.getBuildingsByEmail(emailValue.substringAfter("@"))
                // Passes this task's transactionUuid and a SignUpEntity whose names are null if
                // the lookup failed.
                presenter.router.goToSignUp(
                    emailValue,
                    buildings,
                    false,
                    null,
                    true,
                    transactionUuid,
                    SignUpEntity(
                        email = emailValue,
                        firstName = defaultsSso?.firstName,
                        lastName = defaultsSso?.lastName
                    ),
                    presenter.getCurrentSignUpFlow(),
                )
                // Loading is hidden only after routing has returned.
                presenter.inMain(scope) {
                    presenter.view?.hideLoading()
                }
            }

            // Written on both the mismatch and the sign up branch, without a throwable.
            presenter.localLogger.logAuthAndSSOEvent(
                "sign up with sso",
                mapOf(
                    "email" to emailValue,
                    "transaction uuid" to transactionUuid
                )
            )
        } catch (throwable: Throwable) {
            // Catches failures from the buildings lookup, routing or logging, and shows the
            // generic UNKNOWN error instead of a mapped type.
            Timber.e(throwable, "Unable to get buildings by email")
            presenter.inMain(scope) {
                presenter.view?.hideLoading()
                presenter.view?.showError(SsoAuthFailureType.UNKNOWN)
            }

            presenter.localLogger.logAuthAndSSOEvent(
                "sign up with sso",
                mapOf(
                    "email" to emailValue,
                    "transaction uuid" to transactionUuid
                ),
                throwable
            )
        }
    }
}
