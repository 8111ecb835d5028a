package com.brilatix.listui.ui

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

class CodeInputLongTransformation : InputTransformation {
    // Rejects an edit whose last character is not a letter or digit
    override fun TextFieldBuffer.transformInput() {
        // Empty text is kept so the field can be cleared; only the final character is tested, so a
        // paste is judged by its end.
        if (this.asCharSequence().isNotEmpty() &&
            !this.asCharSequence().last().isLetterOrDigit()
        ) {
            this.revertAllChanges()
        }
    }
}
