/*
 * Provides placeholder content for a component page: an empty slot, an empty row, a back icon, and
 * column blocks for a top item, a list of items and a bottom item. None of the column blocks uses
 * its paddingValues argument.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComponentPageViewControllerLambdas {
    val lambda1: @Composable (() -> Unit) = {}

    val lambda2: @Composable (RowScope.() -> Unit) = {}

    val lambda3: @Composable () -> Unit = {ToolbarIcons.IconBack()}

    val lambda4: @Composable (ColumnScope.(paddingValues: PaddingValues) -> Unit) = {
        Text("Sticky top item")
    }

    /**
     * Because 0..14 is an inclusive range, this draws fifteen rows, "Item: 0" through "Item: 14".
     */
    val lambda5: @Composable (ColumnScope.(paddingValues: PaddingValues) -> Unit) = {
        for (i in 0..14) {
            Text("Item: $i")
        }
    }

    val lambda6: @Composable (ColumnScope.(paddingValues: PaddingValues) -> Unit) = {
        Text("Sticky bottom item")
    }
}
