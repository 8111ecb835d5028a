/*
 * Shows a code typed into a text field in groups of four characters split by a separator, and
 * copies the displayed, separated text into the shared state that text() reads.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.insert
import androidx.compose.runtime.MutableState

class InputCode(codeSeparator: String, input: MutableState<String>) : OutputTransformation {
    private val separator = codeSeparator
    private val output = input

    fun text(): String {
        return output.value
    }

    override fun TextFieldBuffer.transformOutput() {
        // Each index counts the separators already inserted. With a one-character separator, a
        // 12-character input becomes ABCD-EFGH-IJKL: its length grows to 14, so the third check
        // fails.
        val firstSeparatorIndex = 4
        val secondSeparatorIndex = 9
        val thirdSeparatorIndex = 14
        if (length > firstSeparatorIndex) {
            insert(firstSeparatorIndex, separator)
        }
        if (length > secondSeparatorIndex) {
            insert(secondSeparatorIndex, separator)
        }
        if (length > thirdSeparatorIndex) {
            insert(thirdSeparatorIndex, separator)
        }

        // The shared state receives the formatted text with separators, not the raw input.
        output.value = toString()
        text()
    }
}
