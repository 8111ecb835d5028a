/*
 * Handles loaded home content. It starts saving the theme colour, packs the home data and the
 * presenter's segment state into a Bundle, and passes that Bundle with the shared-element map to
 * the presenter's onContentLoaded. The list, theme, deep link and cache-origin entries come from
 * HomeScreenData and the constructor. The building and cache flags are read from
 * currentSegmentData at invoke time. When that data is null, those flags fall back to false and
 * secondaryContent is left out.
 */
package com.brilatix.modules.splash.v1.presenter

import android.os.Bundle
import android.view.View
import com.brilatix.R
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink

internal class SplashV1PresenterHomeContentLoaded(
    private val preloadedHomeData: PreloadedHomeData?,
    private val deepLink: BranchDeepLink?,
    private val presenter: SplashV1Presenter,
    private val sharedElements: Map<View, String>,
    private val manualBuildingSwitch: Boolean
) : ((SplashV1Presenter.HomeScreenData) -> Unit) {
    override fun invoke(homeScreenData: SplashV1Presenter.HomeScreenData) {
        presenter.run {
            // The save is launched and not awaited, so the extras are built and onContentLoaded is
            // called without waiting for it to finish.
            launchCoroutine(
                block = { saveThemeColor(homeScreenData) }
            )
            val extras = Bundle().apply {
                // Null lists become empty ArrayLists, so these keys are always present in the
                // Bundle.
                putParcelableArrayList(
                    "traits",
                    ArrayList(homeScreenData.traits ?: emptyList())
                )
                putParcelableArrayList(
                    "homeContent",
                    ArrayList(homeScreenData.homeContents ?: emptyList())
                )
                // True only when the default building's uuid is in the gecina_buildings_uuids
                // resource array. A missing building or uuid gives false.
                putBoolean(
                    "isGecinaBuilding",
                    context.resources.getStringArray(R.array.gecina_buildings_uuids)
                        .contains(currentSegmentData?.defaultBuildingEntity?.uuid)
                )
                putParcelableArrayList(
                    "promotedArticle",
                    ArrayList(homeScreenData.promotedArticle ?: emptyList())
                )
                // secondaryContent is added only when spotlights are non-null and non-empty and
                // the default building, found by uuid among buildings, has a non-empty
                // secondaryContent name. The whole building object is stored under the key, not
                // the name.
                homeScreenData.spotlightsItems?.let {
                    if (it.isNotEmpty()) {
                        val companyName =
                            currentSegmentData?.buildings?.firstOrNull { building -> building.uuid == currentSegmentData?.defaultBuildingEntity?.uuid }?.secondaryContent?.name
                        if (!companyName.isNullOrEmpty()) {
                            putParcelable(
                                "secondaryContent",
                                currentSegmentData?.buildings?.firstOrNull { building -> building.uuid == currentSegmentData?.defaultBuildingEntity?.uuid }
                            )
                        }
                    }
                }
                putSerializable(
                    "themeContent",
                    homeScreenData.themeEntity
                )
                putSerializableExtra(deepLink, "deeplink_params")
                putBoolean(
                    "homeContentLoadedFromCache",
                    homeScreenData.isLoadedFromCache
                )
                // Both cache-origin flags default to false when segment data is absent.
                putBoolean(
                    "paymentsAndCompanyLoadedFromCache",
                    currentSegmentData?.arePaymentsAndCompanyLoadedFromCache ?: false
                )
                putBoolean(
                    "buildingsAndUserLoadedFromCache",
                    currentSegmentData?.areBuildingsAndUserLoadedFromCache ?: false
                )
                putBoolean(
                    "extra_manual_building_switch",
                    manualBuildingSwitch
                )
                putParcelable("preloaded_home_data", preloadedHomeData)
            }
            presenter.onContentLoaded(sharedElements, extras)
        }
    }
}
