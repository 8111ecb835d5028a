/*
 * Relays isFirstLoad to the view's onStartLoaded; does nothing when the view is null.
 */
package com.brilatix.modules.splash.v1.presenter

fun SplashV1Presenter.notifyStartLoaded(isFirstLoad: Boolean) {
    view?.onStartLoaded(isFirstLoad)
}
