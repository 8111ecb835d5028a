/*
 * Runs the logo animation depending on isCacheAvailable, then notifies any attached view.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.utils.extensions.coResolveIfOrElse

internal suspend fun resolveStartLoaded(
    presenter: SplashV2Presenter,
    isCacheAvailable: Boolean,
    isFirstLoad: Boolean,
    isAuthTokenExists: Boolean
) {
    // The resolveIf branch does nothing; only the else lambda animates.
    isCacheAvailable.coResolveIfOrElse(resolveIf = { }) {
        StartLoadedLogoAnimation(presenter, isFirstLoad, isAuthTokenExists)()
    }

    presenter.view?.onStartLoaded(isFirstLoad)
}
