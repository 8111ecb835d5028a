package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import android.widget.ImageView
import com.brilatix.core.utils.extensions.resolveIfOrElse
import kotlinx.coroutines.CoroutineScope

internal class CheckSavedImageBackground(
    private val isEmptySplashImage: Boolean,
    private val fragment: SplashV1Fragment,
    private val splashImageView: ImageView,
    private val hideDefaultSplashImage: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When the splash image is flagged empty, no bitmap is made, so setSplashBackground is not
        // called and the current background is left alone.
        val bgBitmap: Bitmap? = isEmptySplashImage.resolveIfOrElse(
            onTrue = { null },
            onFalse = { fragment.getDefaultSplashImage(fragment.requireContext()) }
        )
        bgBitmap?.let {
            fragment.setSplashBackground(scope, splashImageView, it, hideDefaultSplashImage)
        }
    }
}
