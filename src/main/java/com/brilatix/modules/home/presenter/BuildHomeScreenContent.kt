/*
 * Builds home screen content from the first settled building and user-info resources. Each
 * LiveData becomes a flow that drops loading or data-less responses and turns an exception into an
 * error resource, so combine still receives a value.
 */
package com.brilatix.modules.home.presenter

import androidx.lifecycle.asFlow
import com.brilatix.modules.home.contract.HomeScreenContentData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

internal suspend fun HomePresenter.getUpdateCacheFirstStep(): HomeScreenContentData {

        val flowForUserInfo = resourceLiveDataUserInfo.asFlow()

        // first() suspends until both flows have emitted once, then cancels their collection.
        return combine(
                resourceLiveDataBuildings.asFlow()
                        .filterNot { response -> isBuildingsLoadingOrEmpty(response) }
                        .catch { throwable -> emitBuildingsError(throwable) },
                flowForUserInfo
                        .filterNot { response -> isUserInfoLoadingOrEmpty(response) }
                        .catch { throwable -> emitUserInfoError(throwable) },
        ) { resourceBuildings, resourceUser ->
            HomeScreenContentData(resourceBuildings, resourceUser)
        }.first()
    }
