/*
 * Fetches the company whose uuid is on the init response's user; a missing user or company passes
 * null as the uuid.
 */
package com.brilatix.app.di.info

import com.brilatix.entities.webidentity.InitDataResponseEntity

class InitCompanyLoader(
    private val impl: MiniAppWebIdentifyProviderImpl,
    private val response: InitDataResponseEntity
) {
    suspend operator fun invoke() =
        impl.companiesRepository.getCompanyByUuid(response.user?.company?.uuid)
}
