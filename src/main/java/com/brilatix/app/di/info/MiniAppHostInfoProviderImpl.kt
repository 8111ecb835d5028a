/*
 * Builds a JSON description of the host app, device, server and theme for the mini-app SDK, and
 * supplies the proxy settings for its API service. getHostInfo starts the theme and company-name
 * lookups on the io dispatcher first, fills in the device fields while they run, picks the server
 * URL from stored preferences, then awaits both lookups before serializing. The company lookup
 * turns any failure into an empty name, so that lookup alone never makes getHostInfo fail.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.utils.extensions.coAsyncCoroutine
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.mobileaccess.R
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.Interceptor
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * One object serves both SDK interfaces; all of its state is injected and it keeps no mutable
 * fields of its own.
 */
internal class MiniAppHostInfoProviderImpl @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val buildingsPublicRepository: BuildingsPublicRepository,
    val themeRepository: ThemeRepository,
    val companiesRepository: CompaniesRepository,
    val userInfoRepository: UserInfoRepository,
    val chuckerInterceptor: ChuckerInterceptor,
    @param:DefaultCoroutineScope val defaultCoroutinesScope: CoroutineScope,
    @param:DefaultDispatchersProvider val defaultDispatchersProvider: DispatchersProvider
) : MiniAppHostInfoProvider, ProxyApiServiceInfoProvider {

    /**
     * Returns a string shaped as {"host": {device fields, "version", "theme": {"theme":
     * {"primary1", "primary2"}}, "application_name", "company_name"}}.
     */
    override suspend fun getHostInfo(): String {
        val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
        // Started before the JSON building so that both lookups can overlap with the synchronous
        // work below.
        val buildingTheme = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
            // An empty uuid is passed when the default building has none. first suspends until
            // the theme flow emits a non-loading value.
            themeRepository.loadTheme(defaultBuilding.uuid.orEmpty()).first { it.status != Status.LOADING }
        }
        val userCompanyName = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
            getUserCompanyName()
        }

        val root = JSONObject()
        val host = JSONObject()
        // Joins the two fixed values with a dot, giving "25.05.01.1752216250"; nothing here is
        // read from the installed package.
        host.put("application_version", String.format("%s.%d", "25.05.01", 1752216250))
        host.put("device_family", Build.MANUFACTURER)
        host.put("device_model", Build.MODEL)
        host.put("os_name", "Android")
        host.put("os_version", Build.VERSION.RELEASE)
        // DEVICE_NAME can be absent; orEmpty keeps the key as "" because putting null into a
        // JSONObject removes the key instead.
        host.put("device_name", Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME).orEmpty())

        // Both selections are stored as Gson JSON strings; malformed JSON makes Gson throw, and
        // that error leaves getHostInfo uncaught.
        val environment = sharedPreferences.getString("selected_environment", null)
            ?.let { Gson().fromJson(it, EnvironmentEntity::class.java) }
        val farm = sharedPreferences.getString("selected_farm", null)
            ?.let { Gson().fromJson(it, FarmEntity::class.java) }
        val whitelabelBaseUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
        val defaultServerBaseUrl = context.getString(R.string.default_server_base_url)

        // Server URL: selected environment, then farm, then white-label override, then the bundled default
        val version = environment?.url
            ?: farm?.url
            ?: whitelabelBaseUrl
            ?: defaultServerBaseUrl
        host.put("version", version)

        val theme = JSONObject()
        // A missing theme or color becomes "", so both color keys are always present.
        theme.put("primary1", buildingTheme.await().data?.primaryColor ?: "")
        theme.put("primary2", buildingTheme.await().data?.secondaryColor ?: "")
        host.put("theme", JSONObject().put("theme", theme))

        host.put("application_name", "sampleworkplace")
        // Empty when the user info or company lookup failed.
        host.put("company_name", userCompanyName.await())

        return root.put("host", host).toString()
    }

    /**
     * Always false, whatever the build type.
     */
    override val isDebug: Boolean get() {
        return false
    }

    /**
     * Each read builds a new one-item list holding the injected Chucker interceptor.
     */
    override val interceptors: List<Interceptor> get() {
        return listOf(chuckerInterceptor)
    }

    override val moshiAdapters: List<Any> get() {
        return emptyList()
    }

    private suspend fun getUserCompanyName(): String {
        return try {
            // Null when the flow ends without a loaded item that has data; the company is then
            // requested with an empty uuid.
            val userInfo: UserInfoEntity? = userInfoRepository.loadUserInfo()
                .firstOrNull { it.status != Status.LOADING && it.data != null }
                ?.data
            companiesRepository.getCompanyByUuid(userInfo?.companyUuid.orEmpty()).name.orEmpty()
        } catch (t: Throwable) {
            // Any Throwable from either repository is logged and answered with an empty name.
            Timber.e(t, "Unable to get user company name")
            ""
        }
    }

    /**
     * A fixed proxy endpoint, independent of the server URL chosen in getHostInfo.
     */
    override val baseUrl get() = "https://proxy.example/api/app-proxy/"

    companion object
}
