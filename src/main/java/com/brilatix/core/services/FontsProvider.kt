/*
 * Defines a contract for setting font family names per text role (title, header and several body
 * weights) and reading the matching Typeface, which may be null, plus checking, removing and
 * handling custom fonts.
 */
package com.brilatix.core.services

import android.graphics.Typeface

interface FontsProvider {
    fun setTitleFontFamily(fontFamily: String?)
    fun setHeaderFontFamily(fontFamily: String?)
    fun setBodyFontFamily(fontFamily: String?)
    fun setBodyFontBlackFamily(fontFamily: String?)
    fun setBodyFontBoldFamily(fontFamily: String?)
    fun setBodyFontRegularFamily(fontFamily: String?)
    fun setBodyFontLightFamily(fontFamily: String?)
    val titleFont: Typeface?
    val headerFont: Typeface?
    val bodyFont: Typeface?
    val bodyBoldFont: Typeface?
    val bodyBlackFont: Typeface?
    val bodyRegularFont: Typeface?
    val bodyLightFont: Typeface?
    fun isCustomFontsExist(): Boolean
    fun removeCustomFonts()
    fun handleCustomFonts()

    /**
     * Suffix strings for the four body weights: regular, bold, black and light.
     */
    companion object {
        const val REGULAR_SUFFIX = "-Regular"
        const val BOLD_SUFFIX = "-Bold"
        const val BLACK_SUFFIX = "-Black"
        const val LIGHT_SUFFIX = "-Light"
    }
}
