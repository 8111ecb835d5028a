/*
 * Shows the onboarding action button's label as centred white text. The label comes from a
 * MutableState that the caller owns, so changing its value changes the label shown. Content is an
 * internal extension on RowScope, so it can only be called from inside a Row's content.
 */
package com.brilatix.mobileaccess.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.LineHeight22
import com.brilatix.listui.theme.TextSize16

class OnboardingScreenActionButtonText public constructor(
    val actionButtonText: MutableState<String>
) {
    @Composable
    internal fun RowScope.Content() {
        val modifier = Modifier.padding(
            start = DefaultDoubleMargin,
            top = DefaultMargin,
            end = DefaultDoubleMargin,
            bottom = DefaultMargin
        )
        // Reading value here, during composition, subscribes this scope to the state, so assigning
        // a new string recomposes the text.
        val value = actionButtonText.value
        // Explicit arguments for colour, size, style, weight, family, alignment and line height
        // take precedence over those attributes in the ambient text style.
        Text(
            text = value,
            modifier = modifier,
            color = Color.White,
            fontSize = TextSize16,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = com.brilatix.listui.theme.hqoFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = LineHeight22
        )
    }
}
