/*
 * A parameterless composable that shows one of three previews, chosen by classId. Any value other
 * than 0 or 1 shows ComposeCardScreenPreview.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable
import com.brilatix.listui.qr.LoadedImageComponent
import com.brilatix.mobileaccess.views.compose.ComposeCardScreenPreview

// classId selects which preview is recomposed.
class CardScreenLambda9(private val classId: Int) {
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                CardScreenPreview()
            }
            1 -> {
                LoadedImageComponent()
            }
            else -> ComposeCardScreenPreview()
        }
    }
}
