/*
 * Draws a full-width rounded box holding a title, an optional subtitle and optional caller
 * content, stacked and start-aligned. The caller's modifier comes before width, background and
 * padding, so any padding the caller adds lies outside the coloured area.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.theme.ActionBoxBgColor
import com.brilatix.listui.theme.ActionBoxTextColor
import com.brilatix.listui.theme.DefaultBottomAlertViewButtonCornerRadius
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.TextSize14
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.theme.ZeroSize

@Composable
fun ActionBox(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    textColor: Color = ActionBoxTextColor,
    backgroundColor: Color = ActionBoxBgColor,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Spacing between children is zero, so the only gaps come from the spacers below. Each spacer
    // is added only with the element it comes before, so no gap is left at the bottom when the
    // subtitle or content is missing.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(DefaultBottomAlertViewButtonCornerRadius),
                )
                .padding(DefaultDoubleMargin),
        verticalArrangement = Arrangement.spacedBy(ZeroSize),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = TextSize16,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Start,
        )
        // A null, empty or whitespace-only subtitle draws neither the text nor its spacer. For
        // example, "  " gives just the title, plus any content.
        if (!subtitle.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(DefaultDoubleMargin))
            Text(
                text = subtitle,
                color = textColor,
                fontSize = TextSize14,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = hqoFontFamily,
                textAlign = TextAlign.Start,
            )
        }
        // Any non-null content adds the spacer, even an empty lambda. So the preview's {} still
        // leaves a DefaultDoubleMargin gap below the subtitle.
        content?.let {
            Spacer(modifier = Modifier.height(DefaultDoubleMargin))
            // Runs in the column's scope, so content children stack under the text inside the same
            // padding and background.
            content()
        }
    }
}

/**
 * Shows the title, a two-line subtitle and the trailing gap that empty content adds.
 */
@Composable
@Preview(showBackground = true)
fun ActionBoxPreview() {
    ActionBox(
        modifier = Modifier,
        title = "Did you know there are more ways to unlock?",
        subtitle = "1. You can twist your phone … etc.\n2. You can tap to unlock… etc.",
        content = {},
    )
}
