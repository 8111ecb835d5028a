/*
 * Hides the view's loading indicator, and does nothing when no view is attached.
 */
package com.brilatix.modules.home.presenter

private suspend fun HomePresenter.hideModuleLoading() = view?.hideLoading()
