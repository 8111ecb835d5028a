/*
 * Decodes the default app background and passes it to the fragment's splash background setter,
 * unless the empty-image flag suppresses it.
 */
package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.brilatix.R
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
        // An empty splash image takes the trueStatement branch and yields null; a failed decode
        // also gives null, and in either case no setter call follows.
        val bgBitmap: Bitmap? = isEmptySplashImage.resolveIfOrElse(
            trueStatement = { null },
            falseStatement = { BitmapFactory.decodeResource(fragment.resources, R.drawable.ic_default_app_bg) }
        )
        bgBitmap?.let {
            fragment.setSplashBackground(scope, splashImageView, it, hideDefaultSplashImage)
        }
    }
}
