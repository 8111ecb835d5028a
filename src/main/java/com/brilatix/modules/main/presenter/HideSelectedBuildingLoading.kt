/*
 * Hides the view's loading indicator, or does nothing when no view is attached.
 */
package com.brilatix.modules.main.presenter

internal suspend fun MainPresenter.hideSelectedBuildingLoading() {
    view?.hideLoading()
}
