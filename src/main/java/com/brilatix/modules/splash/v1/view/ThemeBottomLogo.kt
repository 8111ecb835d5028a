/*
 * Holds a logo bitmap and, when invoked, forwards it to the fragment's bottom-logo setter.
 */
package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class ThemeBottomLogo(
    private val fragment: SplashV1Fragment,
    private val logo: Bitmap,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.setSplashBottomLogo(scope, logo)
    }
}
