/*
 * Handles loaded home content by saving the theme primary colour in a coroutine and then building
 * the navigation bundle for onContentLoaded. The cache flags come partly from data and partly from
 * currentSegmentData. When currentSegmentData is null, both segment flags fall back to false.
 */
package com.brilatix.modules.splash.v2.presenter

import android.os.Bundle
import android.view.View
import com.brilatix.R
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink

class SplashV2PresenterOnHomeContentLoaded(
    private val preloadedHomeData: PreloadedHomeData?,
    private val deepLink: BranchDeepLink?,
    private val presenter: SplashV2Presenter,
    private val sharedElements: Map<View, String>,
    private val isManualBuildingSwitch: Boolean
) : (SplashV2Presenter.HomeScreenData) -> Unit {

    override fun invoke(data: SplashV2Presenter.HomeScreenData) {
        with(presenter) {
            // The launched coroutine is not awaited here, so the bundle is built right after.
            launchCoroutine { saveThemePrimaryColor(data) }
            val bundle = Bundle().apply {
                // This is true only when the default building's uuid is in the
                // gecina_buildings_uuids array; a null uuid matches nothing, so it gives false.
                putBoolean("isGecinaBuilding", context.resources.getStringArray(R.array.gecina_buildings_uuids).contains(currentSegmentData?.defaultBuildingEntity?.uuid))
                putSerializable("themeContent", data.themeEntity)
                putSerializableExtra(deepLink, "deeplink_params")
                putBoolean("homeContentLoadedFromCache", data.isLoadedFromCache)
                putBoolean(
                    "paymentsAndCompanyLoadedFromCache",
                    currentSegmentData?.arePaymentsAndCompanyLoadedFromCache ?: false
                )
                putBoolean(
                    "buildingsAndUserLoadedFromCache",
                    currentSegmentData?.areBuildingsAndUserLoadedFromCache ?: false
                )
                putBoolean("extra_manual_building_switch", isManualBuildingSwitch)
                // The preloaded data may be null and is put as given.
                putParcelable("preloaded_home_data", preloadedHomeData)
            }

            onContentLoaded(sharedElements, bundle)
        }
    }
}
