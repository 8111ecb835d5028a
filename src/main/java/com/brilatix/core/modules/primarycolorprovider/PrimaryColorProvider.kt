package com.brilatix.core.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.ColorInt

/**
 * The building theme's primary and secondary colours, read from the stored theme.
 */
interface PrimaryColorProvider {

    @ColorInt
    fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context): Int

    @ColorInt
    fun getSecondaryColor(sharedPreferences: SharedPreferences, context: Context): Int
}
