package com.brilatix.listui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The kit's text face: the platform sans-serif (Roboto on Android); no font files ship with this module.
 */
val hqoFontFamily: FontFamily = FontFamily.SansSerif

val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = hqoFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )
)

object CustomTextStyles {
    val headline3TextStyle = TextStyle(
        fontFamily = hqoFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = Sp17,
        lineHeight = LineHeight22
    )
}
