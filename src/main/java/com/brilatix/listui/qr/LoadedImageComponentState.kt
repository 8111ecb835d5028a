/*
 * Groups the remembered values that LoadedImageComponent reads so a parent can hoist and change
 * them. The constructor is private, so instances come only from the composable newInstance. The
 * loading flag is passed in as an existing MutableState, so the caller keeps control of it.
 */
package com.brilatix.listui.qr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.brilatix.listui.theme.DefaultMargin

class LoadedImageComponentState private constructor(
    var isLoading: MutableState<Boolean>,
    var image: MutableState<Any>,
    var isBorderVisible: MutableState<Boolean>,
    var borderThickness: MutableState<Dp>
) {

    companion object {
        @Composable
        fun newInstance(
            isLoading: MutableState<Boolean>,
            isBorderVisible: Boolean = false,
            borderThickness: Dp = DefaultMargin,
            image: Any,
        ): LoadedImageComponentState {
            // remember runs each initializer only on first composition, so later calls with
            // different arguments keep the old values; change them through the MutableState
            // fields.
            val isBorderVisibleState = remember { mutableStateOf(isBorderVisible) }
            val borderThicknessState = remember { mutableStateOf(borderThickness) }
            val imageState = remember { mutableStateOf(image) }
            return LoadedImageComponentState(
                isLoading = isLoading,
                isBorderVisible = isBorderVisibleState,
                borderThickness = borderThicknessState,
                image = imageState
            )
        }
    }
}
