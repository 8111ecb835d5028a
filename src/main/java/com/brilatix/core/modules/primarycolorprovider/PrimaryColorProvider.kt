package com.brilatix.core.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences

/**
 * The building theme's primary and secondary colors, kept in preferences.
 */
interface PrimaryColorProvider {
    fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context): Int

    fun getSecondaryColor(sharedPreferences: SharedPreferences, context: Context): Int
}
