package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import android.widget.ImageView
import com.brilatix.core.utils.extensions.getIfOrElse
import kotlinx.coroutines.CoroutineScope

/**
 * Block used by [SplashV1Fragment] to show the splash background bitmap,
 * or to clear it when the default splash is hidden.
 */
internal fun setSplashBackgroundLambda(
    imageView: ImageView?,
    hideDefaultSplash: Boolean,
    bitmap: Bitmap?
): suspend CoroutineScope.() -> Unit? = {
    imageView?.let {
        // A null view skips the update; setImageBitmap(null) clears any image already shown.
        it.setImageBitmap(hideDefaultSplash.getIfOrElse(null, bitmap))
    }
}
