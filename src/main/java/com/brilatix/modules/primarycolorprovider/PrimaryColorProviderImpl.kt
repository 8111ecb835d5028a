/*
 * Resolves the app's primary and secondary theme colors as ARGB ints. Each getter reads a hex
 * string from the given SharedPreferences and parses it, and falls back to a color resource when
 * the key is missing or holds an empty string.
 */
package com.brilatix.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import javax.inject.Inject

class PrimaryColorProviderImpl
@Inject constructor() : PrimaryColorProvider {
    override fun getPrimaryColor(
        sharedPreferences: SharedPreferences,
        context: Context
    ): Int {
        val defaultColorRes = R.color.color_primary
        // Passing null as the default sends a missing key to the elvis fallback, while an empty
        // stored string is caught inside let, so both cases yield the color_primary resource.
        return sharedPreferences.getString("themePrimaryColor", null)
            ?.let { colorHex ->
                if (colorHex.isNotEmpty()) {
                    // A value such as "#FF0000" parses to 0xFFFF0000; a non-empty but malformed
                    // string makes parseColor throw IllegalArgumentException instead of falling
                    // back.
                    Color.parseColor(colorHex)
                } else {
                    ContextCompat.getColor(context, defaultColorRes)
                }
            } ?: ContextCompat.getColor(context, defaultColorRes)
    }

    override fun getSecondaryColor(
        sharedPreferences: SharedPreferences,
        context: Context
    ): Int {
        val defaultColorRes = R.color.color_secondary
        // Same resolution as the primary color, but it reads the themeSecondaryColor key and falls
        // back to color_secondary.
        return sharedPreferences.getString("themeSecondaryColor", null)
            ?.let { colorHex ->
                if (colorHex.isNotEmpty()) {
                    Color.parseColor(colorHex)
                } else {
                    ContextCompat.getColor(context, defaultColorRes)
                }
            } ?: ContextCompat.getColor(context, defaultColorRes)
    }
}
