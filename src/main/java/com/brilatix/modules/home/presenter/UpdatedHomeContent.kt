/*
 * Loads a building's home content and returns it as a success Resource, or returns any thrown
 * error as an error Resource.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource

internal suspend fun HomePresenter.getUpdatedHomeContent(
    buildingUuid: String
) = try {
    val homeContentEntity = loadHomeContent(buildingUuid, 10, 0, 4, 0)
    Resource.success(homeContentEntity)
} catch (e: Throwable) {
    Resource.error(e, null)
}
