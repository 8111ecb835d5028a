/*
 * Holds one composable that draws the back toolbar icon.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable

internal object ErrorContactSupportLambdas {
    val lambda1: @Composable () -> Unit = { ToolbarIcons.IconBack() }
}
