/*
 * Reads the bottom logo bitmap from a bundle and hands it to the fragment, doing nothing when the
 * logo is absent.
 */
package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class SetBottomLogo(
    private val fragment: SplashV1Fragment,
    private val bundle: Bundle
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("logoBitmap", Bitmap::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("logoBitmap") as? Bitmap
        })?.apply {
            fragment.setSplashBottomLogo(scope, this)
        }
    }
}
