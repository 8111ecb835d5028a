/*
 * Sets a preset bitmap as the splash background on the binding's background image view, passing
 * the caller's hide flag through.
 */
package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class ThemeBackgroundSetup(
    private val fragment: SplashV1Fragment,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke(scope: CoroutineScope, hideDefaultSplashImage: Boolean) {
        fragment.setSplashBackground(
            scope,
            fragment.unsafeBinding?.splashBgImage,
            bitmap,
            hideDefaultSplashImage
        )
    }
}
