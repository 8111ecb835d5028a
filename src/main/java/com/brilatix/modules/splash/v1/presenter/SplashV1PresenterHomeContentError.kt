/*
 * Handles a failed home-content load by logging the throwable and still passing navigation extras
 * to the presenter's onContentLoaded, so the splash flow goes on without home content. Only the
 * deep link, the preloaded home data and the manual building switch flag are bundled, and their
 * keys are the same ones the success handler uses.
 */
package com.brilatix.modules.splash.v1.presenter

import android.os.Bundle
import android.view.View
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink

import timber.log.Timber

internal class SplashV1PresenterHomeContentError(
    private val preloadedHomeData: PreloadedHomeData?,
    private val deepLink: BranchDeepLink?,
    private val presenter: SplashV1Presenter,
    private val sharedElements: Map<View, String>,
    private val manualBuildingSwitch: Boolean
) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        presenter.run {
            Timber.e(throwable)
            val extras = Bundle().apply {
                putSerializableExtra(deepLink, "deeplink_params")
                putParcelable("preloaded_home_data", preloadedHomeData)
                putBoolean("extra_manual_building_switch", manualBuildingSwitch)
            }
            presenter.onContentLoaded(sharedElements, extras)
        }
    }
}
