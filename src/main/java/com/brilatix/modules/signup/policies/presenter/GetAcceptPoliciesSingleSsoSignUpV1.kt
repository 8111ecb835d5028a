/*
 * Authenticates an SSO sign-up through the repository, stores any returned token in the token
 * provider and sets the SSO login flag in shared preferences. In the updated SCIM or CSV flow it
 * then suspends until acceptTerms calls back. Any failure except cancellation is logged and
 * rethrown as an SsoAuthenticationException.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.app.data.sso.repositories.BaseSsoRepositoryImpl
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal suspend fun PoliciesPresenter.getAcceptPoliciesSingleSsoSignUpV1(
    email: String,
    ssoTransactionUuid: String,
    entity: SsoCreateUserInfoEntity,
): SsoAuthenticateEntity? {
    return try {
        val ssoAuthenticateEntity =
            ssoRepository.authenticate(
                email,
                ssoTransactionUuid,
                isScimOrCsvFlow().getIfOrElse(null, entity),
            )
        // Only a non-null token updates tokenProvider and the preference; a null entity or token
        // leaves both as they were.
        ssoAuthenticateEntity?.token?.let {
            tokenProvider.token = it
            sharedPreferences
                .edit()
                .putBoolean("is_user_authorized_via_sso", true)
                .apply()
        }
        // A failure passed to onFailure resumes with that exception, which the Throwable catch
        // below wraps like an authentication error.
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
        // Rethrown unchanged so coroutine cancellation propagates instead of being reported as an
        // SSO failure.
        throw e
    } catch (e: Throwable) {
        Timber.e(e, "Unable to authenticate with SSO")
        throw BaseSsoRepositoryImpl.SsoAuthenticationException("Unable to authenticate with SSO", e)
    }
}
