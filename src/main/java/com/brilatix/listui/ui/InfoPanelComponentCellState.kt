/*
 * Holds the observable inputs of InfoPanelComponentCell and builds them during composition. The
 * caller supplies isLoading and keeps control of it, while text, borderColor and image are wrapped
 * in remembered state here.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.brilatix.listui.R
import com.brilatix.listui.theme.InfoPanelComponentCellBorderColor

class InfoPanelComponentCellState private constructor(
    var isLoading: MutableState<Boolean>,
    var text: MutableState<AnnotatedString>,
    var borderColor: MutableState<Color>,
    var image: MutableState<Painter>,
    var isCenteredText: Boolean,
) {

    companion object {
        /**
         * This must run in composition because it calls remember and painterResource. remember has
         * no keys, so text, borderColor and image keep their first values. Later arguments are
         * ignored unless the state is written directly.
         */
        @Composable
        fun newInstance(
            isLoading: MutableState<Boolean>,
            text: AnnotatedString = buildAnnotatedString { append("") },
            borderColor: Color = InfoPanelComponentCellBorderColor,
            image: Painter =  painterResource(id = R.drawable.ic_info_24),
            isCenteredText: Boolean = false
        ) = InfoPanelComponentCellState(
            isLoading = isLoading,
            text = remember { mutableStateOf(text) },
            borderColor = remember { mutableStateOf(borderColor) },
            image = remember {mutableStateOf(image)},
            isCenteredText = isCenteredText,
        )
    }
}
