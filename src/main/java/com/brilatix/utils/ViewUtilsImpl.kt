package com.brilatix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.brilatix.R
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.loadImageAsBitmap

object ViewUtilsImpl : ViewUtils {

    /**
     * The bundled default background. Null when the resource cannot be decoded.
     */
    fun getDefaultBackgroundBitmap(context: Context, scaleType: ViewUtils.ScaleType): Bitmap? =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_default_app_bg)

    /**
     * An empty (transparent) background, for screens that show no splash image.
     */
    fun getEmptyBackgroundBitmap(context: Context, localizationProvider: LocalizedStringsProvider): Bitmap? =
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /**
     * Downloads the image at url; onSuccess gets the bitmap, onError runs when the download fails.
     */
    fun getBitmapFromUrl(context: Context, url: String, onError: () -> Unit, onSuccess: (Bitmap) -> Unit) {
        context.loadImageAsBitmap(url, { }, onSuccess, { onError() })
    }
}
