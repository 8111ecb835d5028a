/*
 * Extension helpers turn theme data into home and splash visuals. They size the building-logo view
 * by its aspect ratio and build a diagonal background drawable from optional colour strings. They
 * also fetch header and logo bitmaps from the media host, loading the header first and the logo
 * second. Each branch ends by calling the supplied callback with (header, logo), with null for an
 * image that is absent or failed.
 */
package com.brilatix.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.themeprovider.ThemeProvider
import com.brilatix.utils.themeprovider.ThemeProviderFactory

fun ThemeProvider.adjustBuildingLogoSize(view: ImageView, logoWidth: Int, logoHeight: Int, isTextAsLogo: Boolean) {
    // Integer division truncates, so 600x100 gives 6 and counts as horizontal, while 450x100 gives
    // 4 and does not. Text logos always keep the fixed size.
    val supportHorizontalImages = logoWidth / logoHeight >= 5 && !isTextAsLogo
    if (supportHorizontalImages) {
        // The view's parent must be a CoordinatorLayout, otherwise this cast throws
        // ClassCastException. Reassigning layoutParams makes the view request a new layout.
        val params = (view.layoutParams as? ViewGroup.LayoutParams) as CoordinatorLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    } else {
        val params = (view.layoutParams as? ViewGroup.LayoutParams) as CoordinatorLayout.LayoutParams
        // Non-horizontal logos get fixed splash dimensions from resources, already converted to
        // pixels.
        params.width =
            view.resources.getDimensionPixelSize(R.dimen.splash_building_logo_home_width)
        params.height =
            view.resources.getDimensionPixelSize(R.dimen.splash_building_logo_height)
        view.layoutParams = params
    }
}

/**
 * Colours must be strings Color.parseColor accepts, otherwise it throws IllegalArgumentException.
 * When only one colour is given, both stops use it, so the drawable is a solid fill. When neither
 * is given, it is solid white.
 */
fun getDrawableWithGradient(gradientStart: String?, gradientEnd: String?) =
    if (gradientStart.isNullOrEmpty() && gradientEnd.isNullOrEmpty()) {
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(Color.WHITE, Color.WHITE)
        )
    } else if (!gradientStart.isNullOrEmpty() && gradientEnd.isNullOrEmpty()) {
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(Color.parseColor(gradientStart), Color.parseColor(gradientStart))
        )
    } else if (gradientStart.isNullOrEmpty() && !gradientEnd.isNullOrEmpty()) {
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(Color.parseColor(gradientEnd), Color.parseColor(gradientEnd))
        )
    } else {
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                Color.parseColor(gradientStart),
                Color.parseColor(gradientEnd)
            )
        )
    }.apply {
        // Keeps the corners square.
        cornerRadius = 0f
    }

fun ThemeEntity?.loadBuildingLogo(
    context: Context,
    backgroundBitmap: Bitmap?,
    presenterMethod: (((Bitmap?, Bitmap?) -> Unit))
) {
    // The background bitmap passes through untouched. The logo slot gets the loaded bitmap, or
    // null on failure or when the theme or its logo URL is null.
    this?.buildingLogoUrl?.runNotEmpty {
        // The stored value is appended as a path on the media host.
        val url = String.format("https://media.example/%s", it)
        context.loadImageAsBitmap(url, onLoadStarted = {}, onImageReady = {
            presenterMethod.invoke(backgroundBitmap, it)
        }, onImageFailed = {
            presenterMethod.invoke(backgroundBitmap, null)
        })
    } ?: presenterMethod.invoke(backgroundBitmap, null)
}

fun ThemeEntity.loadThemeImages(
    context: Context,
    callback: (((Bitmap?, Bitmap?) -> Unit)),
    isRefreshHomeScreenUiEnabled: Boolean = false,
    isAdminControlledTheme: Boolean = false
) {
    this.homeHeaderImageUrl?.runNotEmpty {
        // The provider is created once before the header load, so both outcome callbacks share it
        // for fetching the logo.
        val themeProvider = ThemeProviderFactory(context, this, isRefreshHomeScreenUiEnabled, isAdminControlledTheme)
        val url = String.format("https://media.example/%s", it)
        // The logo is requested only after the header load settles, whether it succeeded or
        // failed. A broken header therefore still yields a logo. A null header URL skips the logo
        // and reports (null, null).
        context.loadImageAsBitmap(url, onLoadStarted = {
        }, onImageReady = { bitmap ->
            themeProvider.getLogoBitmap({ bitmapLogo ->
                callback.invoke(bitmap, bitmapLogo)
            }, isRefreshHomeScreenUiEnabled)
        }, onImageFailed = {
            themeProvider.getLogoBitmap({ bitmapLogo ->
                callback.invoke(null, bitmapLogo)
            }, isRefreshHomeScreenUiEnabled)
        })
    } ?: callback.invoke(null, null)
}

fun ThemeEntity?.loadThemeImagesForSplash(
    context: Context,
    presenterMethod: (((Bitmap?, Bitmap?) -> Unit))
) {
    // A null theme or header URL reports (null, null) without trying the logo.
    this?.homeHeaderImageUrl?.runNotEmpty {
        val url = String.format("https://media.example/%s", it)
        // After header success, the logo is loaded straight from buildingLogoUrl rather than
        // through a ThemeProvider. The header bitmap is then paired with that logo, or with null.
        context.loadImageAsBitmap(url, onLoadStarted = {
        }, onImageReady = { bitmap ->
            this?.buildingLogoUrl?.runNotEmpty {
                val buildingLogoUrl = String.format("https://media.example/%s", it)
                context.loadImageAsBitmap(buildingLogoUrl, onLoadStarted = {}, onImageReady = {
                    presenterMethod.invoke(bitmap, it)
                }, onImageFailed = {
                    presenterMethod.invoke(bitmap, null)
                })
            } ?: presenterMethod.invoke(bitmap, null)
        }, onImageFailed = {
            // Without a header image, still try to deliver the building logo
            this.loadBuildingLogo(context, null, presenterMethod)
        })
    } ?: presenterMethod.invoke(null, null)
}
