/*
 * Works as the web-identity repository by calling two Retrofit services and mapping their
 * responses into domain entities.
 */
package com.brilatix.app.data.webidentity.repositories

import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.app.data.webidentity.services.WebViewConfigApiService
import com.brilatix.entities.webidentity.ConfigDataEntity
import com.brilatix.entities.webidentity.SessionEntity
import com.brilatix.entities.webidentity.SessionRequestEntity
import com.brilatix.services.WebIdentityRepository
import javax.inject.Inject

internal class WebIdentityRepositoryImpl @Inject constructor(
    val webIdentityService: WebIdentityApiService,
    val webViewConfigService: WebViewConfigApiService
) : WebIdentityRepository {

        /**
         * Wraps buildingUuid in a request entity, converts it for the API and posts it under
         * appUuid. If sessionData, session or token is null, the result is a SessionEntity with an
         * empty token. Errors from the service are not caught here.
         */
        override suspend fun getSession(appUuid: String, buildingUuid: String?): SessionEntity {
            return SessionRequestEntity(buildingUuid)
                .run { toDataEntity() }
                .run {
                    webIdentityService.getSession(appUuid, this)
                }.run {
                    sessionData
                        ?.session
                        ?.token
                        .orEmpty()
                        .let { SessionEntity(it) }
                }
        }

        override suspend fun getWebViewConfig(requestUrl: String): ConfigDataEntity {
            return webViewConfigService.getWebViewConfig(requestUrl)
                .run { toDomainEntity() }
        }
}
