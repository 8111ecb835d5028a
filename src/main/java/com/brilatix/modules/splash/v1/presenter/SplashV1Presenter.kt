package com.brilatix.modules.splash.v1.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.WhitelabelBaseUrlRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashV1Presenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val whitelabelBaseUrlRepository: WhitelabelBaseUrlRepository
){

    private fun startLoadInfoForSegmentAnalytics(scope: CoroutineScope,
                                                 isFirstLoad: Boolean,
                                                 preloadedHomeData: PreloadedHomeData?,
                                                 needLoadTheme: Boolean) {
        scope.launch {
            // Any failure while resetting the building or loading the base url falls back to the error path
            try {
                // The selected building is reset before the base url loads. If either call throws,
                // theme and main still load, through the error variant.
                buildingsPublicRepository.resetSelectedBuildingUuid()
                whitelabelBaseUrlRepository.loadBaseUrl()
                // Reached only when both calls above returned without throwing.
                inMain(this) { loadThemeAndMain(preloadedHomeData, isFirstLoad, needLoadTheme) }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to reset building and load base url")
                inMain(this) { loadThemeAndMainAfterError(preloadedHomeData, isFirstLoad, needLoadTheme) }
            }
        }
    }

    private suspend fun upgradeJwtTokenSuccess(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        inMain(scope) { callback(true) }
    }

    private suspend fun upgradeJwtTokenFailure(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        inMain(scope) { callback(false) }
    }

    /**
     * Reports false, the same result as upgradeJwtTokenFailure, so the callback cannot tell the
     * two apart.
     */
    private suspend fun upgradeJwtTokenFailureAgain(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        inMain(scope) { callback(false) }
    }

}
