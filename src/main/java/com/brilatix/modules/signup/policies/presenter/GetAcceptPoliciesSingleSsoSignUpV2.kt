/*
 * Authenticates an SSO sign-up with the V2 repository call and, when a token comes back, sets the
 * SSO login flag in shared preferences without touching the token provider. In the updated SCIM or
 * CSV flow it then suspends until acceptTerms calls back before returning. Errors other than
 * cancellation are logged and wrapped in an SsoAuthenticationException.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.app.data.sso.repositories.BaseSsoRepositoryImpl
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.jwt.SsoAuthenticateV2Entity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal suspend fun PoliciesPresenter.getAcceptPoliciesSingleSsoSignUpV2(
    email: String,
    ssoTransactionUuid: String,
    entity: SsoCreateUserInfoEntity,
): SsoAuthenticateV2Entity? {
    return try {
        val ssoAuthenticateEntity =
            ssoRepository.authenticateV2(
                email,
                ssoTransactionUuid,
                isScimOrCsvFlow().getIfOrElse(null, entity),
            )
        // A null entity or null token skips the flag, and that null entity is still returned as
        // is.
        if (ssoAuthenticateEntity?.token != null) {
            sharedPreferences
                .edit()
                .putBoolean("is_user_authorized_via_sso", true)
                .apply()
        }
        // The terms update takes its values from entity directly; an exception passed to onFailure
        // is wrapped by the catch below.
        if (shouldUseUpdatedFlow() && isScimOrCsvFlow()) {
            // Waits until the terms have been accepted before returning the authentication result
            suspendCoroutine { continuation ->
                acceptTerms(
                    UserUpdateEntity(
                        termsAccepted = entity.termsAccepted,
                        emailAccepted = entity.emailAccepted,
                        firstName = entity.firstName,
                        lastName = entity.lastName,
                    ),
                    onFailure = { continuation.resumeWithException(it) },
                ) { continuation.resume(Unit) }
            }
        }
        ssoAuthenticateEntity
    } catch (e: CancellationException) {
        // Cancellation passes through untouched so the coroutine stops instead of reporting an SSO
        // error.
        throw e
    } catch (e: Throwable) {
        Timber.e(e, "Unable to authenticate with SSO V2")
        throw BaseSsoRepositoryImpl.SsoAuthenticationException(
            "Unable to authenticate with SSO V2",
            e,
        )
    }
}
