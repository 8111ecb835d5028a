/*
 * Forwards isFirstLoad to the presenter's view; skipped when view is null.
 */
package com.brilatix.modules.splash.v2.presenter

internal suspend fun notifyStartLoaded(
    presenter: SplashV2Presenter,
    isFirstLoad: Boolean
) {
    presenter.view?.onStartLoaded(isFirstLoad)
}
