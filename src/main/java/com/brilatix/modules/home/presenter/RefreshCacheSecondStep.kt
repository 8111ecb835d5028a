/*
 * Exposes presenter.getUpdateCacheSecondStep as a callable step that takes home-screen data.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.HomeScreenContentData

class RefreshCacheSecondStep(private val presenter: HomePresenter) {
    suspend operator fun invoke(data: HomeScreenContentData) = presenter.getUpdateCacheSecondStep(data)
}
