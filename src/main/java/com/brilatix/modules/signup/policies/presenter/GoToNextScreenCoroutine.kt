/*
 * Runs the policy-acceptance step of sign-up. It accepts the policies through either the SSO or
 * the regular path, uploads the device token, and then hands navigation to
 * NavigateAfterDeviceTokenBlock. All the blocks it builds share one presenter. The steps run
 * strictly in order, so if acceptance or the token upload throws, the later steps are skipped.
 * Success and failure both log the same event name with the same fields.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.utils.extensions.logAuthAndSSOEvent

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class GoToNextScreenCoroutine(
    private val fromSso: Boolean,
    private val presenter: PoliciesPresenter,
    private val email: String,
    private val ssoTransactionUuid: String,
    private val signUpEntity: SignUpEntity?,
    private val userUpdate: UserUpdateEntity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // fromSso selects between the two blocks through coResolveIfOrElse. Both blocks are
            // constructed here, but their constructors only store fields, so no acceptance call
            // happens until one ::invoke runs.
            fromSso.coResolveIfOrElse(
                AcceptSsoSignUpBlock(
                    presenter,
                    email,
                    ssoTransactionUuid,
                    userUpdate,
                )::invoke,
                AcceptRegularSignUpBlock(
                    presenter,
                    userUpdate,
                )::invoke)

            // Reached only after the chosen acceptance call returns without throwing.
            presenter.getUploadDeviceTokenSingle()
            presenter.inMain(scope) {
                NavigateAfterDeviceTokenBlock(presenter, signUpEntity)(scope)
            }

            presenter.localLogger.logAuthAndSSOEvent(
                "accept policies in sso signup v1",
                mapOf(
                    "from sso flow" to fromSso,
                    "email" to email,
                    "transaction uuid" to ssoTransactionUuid,
                    "entity" to "$signUpEntity"
                ),
            )
        } catch (e: Throwable) {
            Timber.e(e, "Unable to accept create account")
            // The failure UI also goes through presenter.inMain, and HandleSignUpFailureBlock
            // decides between an error message and the congrats screen.
            presenter.inMain(scope) {
                HandleSignUpFailureBlock(presenter, e)(scope)
            }
            // Same event and fields as the success log, with the caught throwable added.
            presenter.localLogger.logAuthAndSSOEvent(
                "accept policies in sso signup v1",
                mapOf(
                    "from sso flow" to fromSso,
                    "email" to email,
                    "transaction uuid" to ssoTransactionUuid,
                    "entity" to "$signUpEntity"
                ),
                e,
            )
        }
    }
}
