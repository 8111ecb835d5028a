/*
 * Supplies composable content blocks for a card screen: an empty row slot, a back toolbar icon, an
 * "+ Add" label, a text button around that label, and an action box whose body is an outlined
 * settings button. lambda4 uses lambda3 as its content and lambda6 uses lambda5, so a change to an
 * inner block shows up in both places. Every click handler here is empty.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.MaxLinesSingleLine
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.theme.ToolbarTitleColor

internal object CardScreenLambdas {
    /**
     * Empty row content for a slot that must be filled but should show nothing.
     */
    val lambda1: @Composable (RowScope.() -> Unit) = {}

    val lambda2: @Composable () -> Unit = { ToolbarIcons.IconBack() }

    /**
     * The label stays on a single line and is centered; its explicit color takes precedence over
     * any content color set by an enclosing button.
     */
    val lambda3: @Composable (RowScope.() -> Unit) = {
        val colorHexInt = ToolbarTitleColor

        Text(
            text = "+ Add",
            color = colorHexInt,
            textAlign = TextAlign.Center,
            fontSize = TextSize16,
            maxLines = MaxLinesSingleLine,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = hqoFontFamily
        )
    }

    /**
     * Wraps lambda3 in a TextButton whose content color is ToolbarTitleColor, which matches the
     * color lambda3 sets on its own text.
     */
    val lambda4: @Composable (RowScope.() -> Unit) = {
        TextButton(
            onClick = {},
            colors = ButtonDefaults.textButtonColors(
                contentColor = ToolbarTitleColor
            ),
            content = lambda3
        )
    }

    /**
     * Unlike ActionBoxLambdas.lambda1, this passes no color, so OutlinedButtonComponent's default
     * color applies.
     */
    val lambda5: @Composable (ColumnScope.() -> Unit) = {
        OutlinedButtonComponent(
            modifier = Modifier.background(Color.White),
            buttonText = "Go to settings",
            onClick = {}
        )
    }

    /**
     * paddingValues is not used here; the only spacing is DefaultTripleMargin around the box.
     */
    val lambda6: @Composable (ColumnScope.(paddingValues: PaddingValues) -> Unit) = { paddingValues ->
        ActionBox(
            Modifier.padding(DefaultTripleMargin),
            "Did you know there are more ways to unlock?",
            subtitle = "1. You can twist your phone … etc.\n" +
                    "2. You can tap to unlock… etc.",
            content = lambda5
        )
    }
}
