/*
 * Suspending step that hands the email, SSO transaction id and user info to
 * getAcceptPoliciesSingleSsoSignUpV1 and returns its result unchanged.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity

internal suspend fun PoliciesPresenter.acceptPoliciesSingleSsoSignUpV1Step(
    email: String,
    ssoTransactionUuid: String,
    entity: SsoCreateUserInfoEntity,
): SsoAuthenticateEntity? = getAcceptPoliciesSingleSsoSignUpV1(email, ssoTransactionUuid, entity)
