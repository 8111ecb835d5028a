/*
 * Holds one composable content block for a column scope that shows an outlined "Go to settings"
 * button. Its click handler is empty, so tapping the button triggers no action.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brilatix.listui.theme.ActionBoxTextColor

internal object ActionBoxLambdas {
    /**
     * Uses the theme's ActionBoxTextColor for the button, drawn on a white background.
     */
    val lambda1: @Composable (ColumnScope.() -> Unit) = {
        OutlinedButtonComponent(
            modifier = Modifier.background(Color.White),
            buttonText = "Go to settings",
            color = ActionBoxTextColor,
            onClick = {}
        )
    }
}
