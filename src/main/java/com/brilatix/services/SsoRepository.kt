/*
 * Declares the SSO steps: domain-provider lookup, fetching a user name for a transaction, and
 * authentication in two versions. Only loadDomains exposes the raw Retrofit Response; the other
 * calls return nullable entities.
 */
package com.brilatix.services

import com.brilatix.entities.jwt.SsoAuthenticateV2Entity
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.brilatix.entities.sso.SsoUserNameEntity
import retrofit2.Response

interface SsoRepository {

    suspend fun loadDomains(domainName: String): Response<SsoDomainProviderEntity>

    /**
     * Here email may be null, unlike in both authenticate calls, where userInfo is the optional
     * argument and defaults to null.
     */
    suspend fun loadSsoUserName(
        transactionUuid: String,
        email: String?
    ): SsoUserNameEntity?

    suspend fun authenticate(
        email: String,
        uuid: String,
        userInfo: SsoCreateUserInfoEntity? = null
    ): SsoAuthenticateEntity?

    suspend fun authenticateV2(
        email: String,
        uuid: String,
        userInfo: SsoCreateUserInfoEntity? = null
    ): SsoAuthenticateV2Entity?
}
