/*
 * Requests a web identity session for one app and building from the provider's repository, calling
 * it again on every invocation.
 */
package com.brilatix.app.di.info

class InitSessionLoader(
    private val impl: MiniAppWebIdentifyProviderImpl,
    private val appUuid: String,
    private val buildingUuid: String,

    ) {
    suspend operator fun invoke() =
        impl.webIdentityRepository.getSession(
            appUuid = appUuid,
            buildingUuid = buildingUuid
        )
}
