/*
 * Opens a web mini app in the combined web view screen with a URL enriched by query parameters. It
 * first looks up the default building on the I/O dispatcher. Then, on the main thread, it adds the
 * access token, a base address from the stored environment or farm, and the building uuid when
 * present, and starts the activity after openSalesforceMiniapp has returned.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SalesforceListenerImpl @Inject constructor(
    context: Context,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : SalesforceListener {

    /**
     * Returns at once; the URL is built and the screen opened later inside the callback, using
     * this context argument rather than the injected one.
     */
    override fun openSalesforceMiniapp(
        context: Context,
        url: String,
        title: String?
    ) {
        getDefaultBuildingUuid { currentBuildingUuid ->
            val modifiedUrlWithAccessToken = Uri.parse(url).addOrReplaceParameter(
                key = ACCESS_TOKEN_PARAM,
                newValue = tokenProvider.token
            )

            // Stored selections are JSON strings; a missing key yields null and skips parsing,
            // while a present string is parsed with a new Gson instance.
            val selectedEnvironment = sharedPreferences.getString(SELECTED_ENVIRONMENT, null)
                ?.let { Gson().fromJson(it, EnvironmentEntity::class.java) }
            val selectedFarm = sharedPreferences.getString(SELECTED_FARM, null)
                ?.let { Gson().fromJson(it, FarmEntity::class.java) }
            // Precedence is environment URL, then farm URL, then the fixed default; with no stored
            // environment but a stored farm, the farm's URL is used.
            val baseUrl = selectedEnvironment?.url ?: selectedFarm?.url ?: "https://www.tenantapp.example"
            val uriBaseUrl = Uri.parse(baseUrl)

            val finalUrlString = modifiedUrlWithAccessToken
                .addOrReplaceParameter(
                    key = BASE_URL_PARAM,
                    newValue = "${uriBaseUrl.scheme}://${uriBaseUrl.host}"
                )
                .run {
                    // A null or blank uuid, including the null passed after a failed lookup,
                    // leaves the building parameter off instead of sending an empty value.
                    if (currentBuildingUuid.isNullOrBlank()) {
                        this
                    } else {
                        addOrReplaceParameter(
                            key = BUILDING_UUID_PARAM,
                            newValue = currentBuildingUuid
                        )
                    }
                }
                .toString()

            // Passes the final URL and title, and sets the default-script, navigation and
            // microfrontend flags to false.
            CombinedWebViewActivity.navigate(
                context = context,
                extras = bundleOf(
                    "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to finalUrlString,
                    "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                    "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                    "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                    "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
                )
            )
        }
    }

    // Loads the default building off the main thread and passes its uuid (or null on failure)
    // to the callback on the main thread.
    private fun getDefaultBuildingUuid(callback: (String?) -> Unit) {
        defaultCoroutinesScope.coLaunchCoroutine(
            dispatcher = defaultDispatchersProvider.io,
            block = {
                try {
                    val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                    coInMain(coroutineContext) {
                        callback(defaultBuilding.uuid)
                    }
                } catch (e: Throwable) {
                    // Any Throwable is logged and turned into a null uuid, so the page still
                    // opens, just without a building.
                    Timber.e(e, "Unable to get default building for salesforce")
                    coInMain(coroutineContext) {
                        callback(null)
                    }
                }
            }
        )
    }

    /**
     * Query parameter names added to the URL, and the shared preference keys holding the stored
     * environment and farm JSON.
     */
    companion object {
        private const val ACCESS_TOKEN_PARAM = "accessToken"
        private const val BASE_URL_PARAM = "baseUrl"
        private const val BUILDING_UUID_PARAM = "buildingUuid"
        private const val SELECTED_ENVIRONMENT = "selected_environment"
        private const val SELECTED_FARM = "selected_farm"
    }
}
