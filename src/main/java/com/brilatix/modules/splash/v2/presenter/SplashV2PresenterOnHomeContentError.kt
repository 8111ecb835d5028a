/*
 * Handles a home content load error without stopping navigation: it logs the failure and still
 * hands a bundle to onContentLoaded.
 */
package com.brilatix.modules.splash.v2.presenter

import android.os.Bundle
import android.view.View
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink
import timber.log.Timber

class SplashV2PresenterOnHomeContentError(
    private val preloadedHomeData: PreloadedHomeData,
    private val deepLink: BranchDeepLink,
    private val presenter: SplashV2Presenter,
    private val sharedElements: Map<View, String>,
    private val isManualBuildingSwitch: Boolean
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        with(presenter) {
            Timber.e(e)
            // Only the deep link, the preloaded data and the manual switch flag are put; there are
            // no theme or cache-state entries.
            val bundle = Bundle().apply {
                putSerializableExtra(deepLink, "deeplink_params")
                putParcelable("preloaded_home_data", preloadedHomeData)
                putBoolean("extra_manual_building_switch", isManualBuildingSwitch)
            }

            // Uses the same shared elements the success handler would use.
            onContentLoaded(sharedElements, bundle)
        }
    }
}
