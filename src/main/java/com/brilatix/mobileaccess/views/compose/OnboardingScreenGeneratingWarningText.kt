/*
 * Overwrites the value of the cell state's text holder with the generating-state warning,
 * replacing whatever text it held before.
 */
package com.brilatix.mobileaccess.views.compose

import androidx.compose.ui.text.AnnotatedString
import com.brilatix.listui.ui.InfoPanelComponentCellState

internal suspend fun setGeneratingWarningText(
    infoPanelComponentCellState: InfoPanelComponentCellState,
    generatingStateBottomWarningText: AnnotatedString
)  {
    infoPanelComponentCellState.text.value = generatingStateBottomWarningText
}
