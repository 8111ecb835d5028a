/*
 * Loads refreshed spotlight content for the given building and wraps it as a success, even when
 * that content is null.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource

// region updateCacheThirdStep lambda: spotlight
private suspend fun HomePresenter.homePresenterUpdateCacheThirdStepSpotlight(buildingUuid: String): Resource<HomeSpotlightContentEntity?> {
    return Resource.success(getUpdatedHomeSpotlightContent(buildingUuid))
}
// endregion
