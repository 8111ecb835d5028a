/*
 * Supplies the mini-app SDK with its proxy endpoint, HTTP interceptors and Moshi adapters, and
 * with building, proxy and user data as string maps passed to caller-supplied callbacks. Each data
 * getter launches work in the injected default scope on the IO dispatcher. It reads repositories,
 * waits for the first emission that carries data, and passes the result through coInMain to the
 * callback. On any Throwable it logs the error and still calls the callback, with the same keys
 * but blank identifiers. No mutable state is shared between calls.
 */
package com.brilatix.app.di.info

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.utils.extensions.coAsyncCoroutine
import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filter
import okhttp3.Interceptor
import timber.log.Timber

/**
 * Implements both SDK interfaces, so one injected instance can serve as the builder's info
 * provider and as the proxy API service's configuration.
 */
class MiniAppProxyInfoProviderImpl @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val userInfoRepository: UserInfoRepository,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val chuckerInterceptor: ChuckerInterceptor,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
): MiniAppProxyInfoProvider, ProxyApiServiceInfoProvider {

    override val baseUrl: String
        get() = "https://api.preprod.example/api/app-proxy/"

    /**
     * Hard-wired to false; no build flag is read here.
     */
    override val isDebug: Boolean
        get() = false

    override fun getBuilding(buildingCallback: (Map<String, String>) -> Unit) {
        defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
            try {
                val building = buildingsPublicRepository.getDefaultBuilding()
                // When the default building has no uuid, loadTheme receives an empty string. first
                // suspends until an emission has non-null data, and throws if the flow completes
                // without one, which routes to the catch block.
                val theme = themeRepository.loadTheme(building.uuid.orEmpty())
                    .first { it.data != null }

                // The map's uuid comes from the theme's buildingUuid rather than from the building
                // fetched above, so a theme with no buildingUuid yields an empty uuid.
                coInMain(coroutineContext) {
                    buildingCallback(
                        mapOf(
                            UUID_KEY to (theme.data?.buildingUuid ?: ""),
                            NAME_KEY to (theme.data?.name ?: "")
                        )
                    )
                }
            } catch (t: Throwable) {
                // A failure in either getDefaultBuilding or loadTheme lands here, and the callback
                // still receives both keys with empty values.
                Timber.e(t, "Unable to get building for miniapp")

                coInMain(coroutineContext) {
                    buildingCallback(mapOf(UUID_KEY to "", NAME_KEY to ""))
                }
            }
        }
    }

    override fun getProxyInfo(proxyInfoCallback: (Map<String, String>) -> Unit) {
        defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
            try {
                val building = buildingsPublicRepository.getDefaultBuilding()
                // The theme and user-info loads start as two async jobs after the default building
                // is known, so they run concurrently instead of one after the other.
                val theme = defaultCoroutinesScope.coAsyncCoroutine(defaultDispatchersProvider.io) {
                    themeRepository.loadTheme(building.uuid.orEmpty()).first { it.data != null }
                }
                val userInfo = defaultCoroutinesScope.coAsyncCoroutine(defaultDispatchersProvider.io) {
                    userInfoRepository.loadUserInfo().first { it.data != null }
                }

                // Awaiting the user first does not serialise the work, since both jobs are already
                // running. A failure in either job is rethrown by its await and handled by the
                // catch block.
                val userUuid = userInfo.await().data?.uuid ?: ""
                val buildingUuid = theme.await().data?.buildingUuid ?: ""
                val proxyInfoMap = mapOf(
                    USER_UUID_KEY to userUuid,
                    BUILDING_UUID_KEY to buildingUuid,
                    USER_ACCESS_TOKEN_KEY to tokenProvider.token,
                    MINI_APP_NAME_KEY to "miniAppName",
                    MINI_APP_VERSION_KEY to "miniAppVersion",
                    HQO_TRACE_ID_KEY to "hqoTraceId"
                )

                coInMain(coroutineContext) {
                    proxyInfoCallback(proxyInfoMap)
                }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to collect proxy info for miniapp")

                // The fallback keeps all six keys and re-reads the token, blanking only the user
                // and building ids, so the callback gets the same map shape on success and
                // failure.
                coInMain(coroutineContext) {
                    proxyInfoCallback(
                        mapOf(
                            USER_UUID_KEY to "",
                            BUILDING_UUID_KEY to "",
                            USER_ACCESS_TOKEN_KEY to tokenProvider.token,
                            MINI_APP_NAME_KEY to "miniAppName",
                            MINI_APP_VERSION_KEY to "miniAppVersion",
                            HQO_TRACE_ID_KEY to "hqoTraceId"
                        )
                    )
                }
            }
        }
    }

    override fun getUser(userCallback: (Map<String, String>) -> Unit) {
        defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
            try {
                // filter skips emissions whose data is null, so the callback fires once per
                // non-null emission. An error after earlier
                // emissions still delivers the empty fallback map.
                userInfoRepository.loadUserInfo()
                    .filter { it.data != null }
                    .collect {
                        // Unlike the other two getters, this one targets the provider's main
                        // dispatcher rather than the collecting coroutine's context. It can run
                        // many times, once per collected emission.
                        coInMain(defaultDispatchersProvider.main) {
                            userCallback(
                                mapOf(
                                    UUID_KEY to (it.data?.uuid ?: ""),
                                    FIRST_NAME_KEY to (it.data?.firstName ?: "")
                                )
                            )
                        }
                    }
            } catch (t: Throwable) {
                Timber.e(t)

                coInMain(defaultDispatchersProvider.main) {
                    userCallback(mapOf(UUID_KEY to "", FIRST_NAME_KEY to ""))
                }
            }
        }
    }

    /**
     * A new single-element list is built on each read, holding only the injected Chucker
     * interceptor.
     */
    override val interceptors: List<Interceptor> get() {
        return listOf(chuckerInterceptor)
    }

    override val moshiAdapters: List<Any> get() {
        return emptyList()
    }

    /**
     * Map keys shared by the three getters. The SDK reads values by these exact strings, so
     * renaming one changes what it receives.
     */
    companion object {
        private const val UUID_KEY = "uuid"
        private const val NAME_KEY = "name"
        private const val FIRST_NAME_KEY = "first_name"
        private const val USER_UUID_KEY = "user_uuid"
        private const val BUILDING_UUID_KEY = "building_uuid"
        private const val USER_ACCESS_TOKEN_KEY = "user_access_token"
        private const val MINI_APP_NAME_KEY = "mini_app_mame"
        private const val MINI_APP_VERSION_KEY = "mini_app_version"
        private const val HQO_TRACE_ID_KEY = "hqo_trace_id"
    }
}
