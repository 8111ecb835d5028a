/*
 * Chooses the splash screen's next step: maintenance, update blocker, code entry or home screen
 * content. Preference flags are checked first, then the auth token and confirmation state.
 */
package com.brilatix.modules.splash.v2.presenter

import android.graphics.Bitmap
import android.view.View
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink
import timber.log.Timber

internal suspend fun SplashV2Presenter.loadContentBlock(
    sharedElements: Map<View, String>,
    backgroundBitmap: Bitmap?,
    deeplinkParams: BranchDeepLink,
    isFirstLoad: Boolean,
    isManualBuildingSwitch: Boolean,
    preloadedHomeData: PreloadedHomeData
) {

    // check if app is in the maintenance status
    if (sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
        // Maintenance mode wins over the update blocker, and both return before the token is
        // checked.
        router.openMaintenance()
        return
    }
    // check if app has new critical update
    if (sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
        router.openUpdateBlocker()
        return
    }

    try {
        // Only a throw matters here: if getting the token fails, the catch routes to onEmptyToken.
        authRepository.getAuthToken()
        // Code entry opens unless the user is confirmed (exactly 1) or verifiedCode is set. A null
        // segment or user counts as unconfirmed.
        if (this.currentSegmentData?.userInfoEntity?.confirmed != 1 &&
            !sharedPreferences.getBoolean("verifiedCode", false)) {
            router.openEnterCode()
            return
        }
        Timber.d("Token found. Open main screen")
        loadHomeScreenContent(sharedElements, backgroundBitmap, deeplinkParams, isFirstLoad, isManualBuildingSwitch, preloadedHomeData)

    } catch (t: Throwable) {
        // A throwable from loadHomeScreenContent also lands here and triggers onEmptyToken.
        Timber.e(t, "No token found. Check V1 database values.")
        onEmptyToken()
    }
}
