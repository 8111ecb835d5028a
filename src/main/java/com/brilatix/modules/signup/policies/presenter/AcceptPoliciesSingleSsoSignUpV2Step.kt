/*
 * Suspending step that passes the email, SSO transaction id and user info to
 * getAcceptPoliciesSingleSsoSignUpV2, returning its possibly null result as is.
 */
package com.brilatix.modules.signup.policies.presenter

import com.brilatix.entities.jwt.SsoAuthenticateV2Entity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity

internal suspend fun PoliciesPresenter.acceptPoliciesSingleSsoSignUpV2Step(
    email: String,
    ssoTransactionUuid: String,
    entity: SsoCreateUserInfoEntity,
): SsoAuthenticateV2Entity? = getAcceptPoliciesSingleSsoSignUpV2(email, ssoTransactionUuid, entity)
