/*
 * Reports through a callback whether the default splash image may be hidden. The answer is true
 * only on first load, with a custom splash configured, when the primary building's data is cached.
 * Any failure falls back to false.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.entities.building.BuildingEntity
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

private suspend fun SplashV1Presenter.checkCanHideDefaultSplashImage(scope: CoroutineScope, isFirstLoad: Boolean, callback: suspend (CoroutineScope, Boolean) -> Unit) {
  if (!isFirstLoad || !defaultModuleCustomizationsProvider.hasCustomSplash) {
    // This is called directly on the current coroutine, unlike the other paths, which switch to
    // the main scope through inMain.
    callback.invoke(scope, false)
    return
  }
  try {
    val buildingEntity = try {
      buildingsPublicRepository.getPrimaryBuilding()
    } catch (e: Throwable) {
      Timber.e(e, "Unable to get primary building")
      BuildingEntity()
    }
    val isCacheAvailable = try {
      isCacheAvailable(buildingEntity.uuid.orEmpty())
    } catch (e: Throwable) {
      Timber.e(e, "Unable to check cache status")
      // A failed cache check is treated as not cached, so the default splash stays visible.
      false
    }
    inMain(scope) { callback.invoke(this, isCacheAvailable) }
    return
  } catch (e: Throwable) {
    Timber.e(e, "Unable to check if can hide default splash img")
  }
  inMain(scope) { callback.invoke(this, false) }
}
