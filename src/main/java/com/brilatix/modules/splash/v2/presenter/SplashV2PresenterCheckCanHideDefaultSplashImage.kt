/*
 * Decides whether the default splash image can be hidden and reports the answer through the
 * callback. It answers true only on first load with a custom splash when the primary building has
 * no cache available.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.entities.building.BuildingEntity
import timber.log.Timber

internal suspend fun SplashV2Presenter.checkCanHideDefaultSplashImage(
    isFirstLoad: Boolean,
    callback: suspend (Boolean) -> Unit
) {
    // If this is not the first load or there is no custom splash, answer false without touching
    // any repository.
    if (!isFirstLoad || !defaultModuleCustomizationsProvider.hasCustomSplash) {
        callback(false)
        return
    }

    try {
        // If the lookup fails, a placeholder building with a null uuid is used, so the cache check
        // gets an empty string.
        val primaryBuilding = runCatching { buildingsPublicRepository.getPrimaryBuilding() }.onFailure {
            Timber.e(it, "Unable to get primary building")
        }.getOrDefault(
            BuildingEntity(
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, ""
            )
        )

        // Without a usable cache the custom splash must stay visible
        val cacheAvailable = runCatching { isCacheAvailable(primaryBuilding.uuid ?: "") }.onFailure {
            Timber.e(it, "Unable to check cache status")
        }.getOrDefault(true)

        // A failed cache check counts as available, which yields false.
        callback(!cacheAvailable)
    } catch (e: Throwable) {
        Timber.e(e, "Unable to check if can hide default splash img")
        callback(false)
    }
}
