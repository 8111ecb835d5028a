package com.brilatix.modules.splash.v1.presenter

import android.graphics.Bitmap
import android.view.View
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink
import timber.log.Timber

internal suspend fun SplashV1Presenter.loadContentAfterToken(
    sharedElements: Map<View, String>,
    backgroundBitmap: Bitmap?,
    deeplinkParams: BranchDeepLink?,
    isFirstLoad: Boolean,
    isManualBuildingSwitch: Boolean,
    preloadedHomeData: PreloadedHomeData?
) {
    // Maintenance is checked before the update blocker, so it wins when both flags are set. Either
    // one skips the token check entirely.
    if (sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
        router.openMaintenance()
        return
    }
    if (sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
        router.openUpdateBlocker()
        return
    }
    try {
        // Fails when no token is stored
        authRepository.getAuthToken()

        val data = currentSegmentData

        // No user: the start's remote load failed. A first load goes on as a later start does,
        // from what the app has cached; a later one shows the connection error. A known user goes
        // through only when confirmed == 1 or the verifiedCode flag is set.
        if (data?.userInfoEntity == null) {
            if (isFirstLoad) startLoadInfoForSegmentAnalytics(false, false, deeplinkParams, preloadedHomeData)
            else launchCoroutine { inMain { view?.showConnectionErrorPopup() } }
        } else if (data.userInfoEntity.confirmed != 1
            && !sharedPreferences.getBoolean("verifiedCode", false)
        ) {
            router.openEnterCode()
        } else {
            Timber.d("Token found. Open main screen")
            loadHomeScreenContent(
                sharedElements = sharedElements,
                backgroundBitmap = backgroundBitmap,
                deeplinkParams = deeplinkParams,
                cacheEnabled = !isFirstLoad,
                isManualBuildingSwitch = isManualBuildingSwitch,
                preloadedHomeData = preloadedHomeData
            )
        }
    } catch (throwable: Throwable) {
        // This catch covers loadHomeScreenContent too, so any failure there also leads to
        // onEmptyToken.
        Timber.e(throwable, "No token found. Check V1 database values.")
        onEmptyToken()
    }
}
