/*
 * Concrete injectable repository that passes the service and token provider to
 * BaseSsoRepositoryImpl and adds nothing else.
 */
package com.brilatix.app.data.sso.repositories

import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class SsoRepositoryImpl @Inject constructor(service: SsoApiService, tokenProvider: TokenProvider) :
    BaseSsoRepositoryImpl(service, tokenProvider)
