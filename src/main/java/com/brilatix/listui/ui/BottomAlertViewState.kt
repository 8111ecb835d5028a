/*
 * Keeps a bottom alert sheet's visibility, image, title, body and button label in separate Compose
 * MutableState holders, so writes to them recompose whatever reads them. The private constructor
 * forces creation through the composable factory, which remembers each holder across
 * recompositions.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

class BottomAlertViewState private constructor(
    var showSheet: MutableState<Boolean>,
    var image: MutableState<Any>,
    var title: MutableState<String?>,
    var content: MutableState<AnnotatedString?>,
    var actionButtonText: MutableState<String?>
) {

    fun dismissSheet() {
        showSheet.value = false
    }

    companion object {
        @Composable
        fun newInstance(
            showSheet: Boolean = false,
            image: Any,
            title: String? = "",
            content: AnnotatedString? = buildAnnotatedString { append("") },
            actionButtonText: String? = ""
        ): BottomAlertViewState {
            // Each remember has no keys, so later recompositions with different arguments keep the
            // first values; update the sheet by writing its state fields instead.
            return BottomAlertViewState(
                showSheet = remember { mutableStateOf(showSheet) },
                image = remember { mutableStateOf(image) },
                title = remember { mutableStateOf(title) },
                content = remember { mutableStateOf(content) },
                actionButtonText = remember { mutableStateOf(actionButtonText) }
            )
        }
    }
}
