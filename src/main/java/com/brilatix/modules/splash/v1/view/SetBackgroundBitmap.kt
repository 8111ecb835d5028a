/*
 * Deferred call that sets a given bitmap as the splash background, always passing false for the
 * hide-default flag.
 */
package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

internal class SetBackgroundBitmap(
    private val fragment: SplashV1Fragment,
    private val bgImageView: ImageView,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.setSplashBackground(scope, bgImageView, bitmap, false)
    }
}
