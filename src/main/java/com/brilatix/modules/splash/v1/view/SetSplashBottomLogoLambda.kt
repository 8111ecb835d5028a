package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Block used by [SplashV1Fragment] to show the bottom logo bitmap
 * while the fragment binding is still available.
 */
internal fun setSplashBottomLogoLambda(
    fragment: SplashV1Fragment,
    bitmap: Bitmap?
): suspend CoroutineScope.() -> Unit? = {
    fragment.unsafeBinding?.splashBottomLogo?.let {
        // The binding is read when the block runs, not when it is built, so a binding gone by then
        // skips the update.
        it.setImageBitmap(bitmap)
    }
}
