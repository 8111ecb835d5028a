/*
 * Builds a single-line code field. Each edit passes two input filters before it reaches the text
 * state, and block formatting is applied only to what is displayed. The caller's KeyboardType
 * picks the soft keyboard, and the hint shows only while nothing has been typed.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.then
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.brilatix.listui.theme.Sp22
import com.brilatix.listui.theme.SystemBlack
import com.brilatix.listui.theme.TextDefaultHintColor

/**
 * One-line field for a long code: letters and digits only, at most codeLength characters, shown in
 * blocks of four joined by codeSeparator (InputCode), which also writes the shown text into code.
 */
@Composable
fun CodeInputLong(
    codeLength: Int,
    hint: String,
    keyboardType: KeyboardType,
    modifier: Modifier = Modifier,
    code: MutableState<String>,
    codeSeparator: String,
) {
    // The state is seeded from code.value only once. rememberTextFieldState ignores later values
    // of that argument, so changing code.value from outside does not reset the typed text.
    val state = rememberTextFieldState(code.value)
    // Keyed on codeSeparator, so a new separator rebuilds the formatter. Otherwise the same
    // instance is kept across recompositions.
    val outputTransformation = remember(codeSeparator) { InputCode(codeSeparator, code) }
    // Output formatting leaves state.text untouched, so maxLength counts raw characters only. For
    // example, with codeLength 16 and separator "-", sixteen characters are kept and shown as four
    // blocks of four, nineteen characters on screen. CodeInputLongTransformation runs first, then
    // maxLength rejects any edit that would exceed codeLength.
    BasicTextField(
        state = state,
        modifier = modifier,
        inputTransformation = CodeInputLongTransformation().then(InputTransformation.maxLength(codeLength)),
        outputTransformation = outputTransformation,
        textStyle = TextStyle(color = SystemBlack, fontSize = Sp22),
        keyboardOptions = KeyboardOptions(
            keyboardType = when (keyboardType) {
                // NUMERICAL asks for the number keyboard.
                KeyboardType.NUMERICAL -> androidx.compose.ui.text.input.KeyboardType.Number
                // ALPHANUMERIC asks for the Ascii keyboard.
                KeyboardType.ALPHANUMERIC -> androidx.compose.ui.text.input.KeyboardType.Ascii
                // DEFAULT asks for the plain text keyboard.
                KeyboardType.DEFAULT -> androidx.compose.ui.text.input.KeyboardType.Text
            }
        ),
        lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine,
        decorator = { innerTextField ->
            if (state.text.isEmpty()) {
                // The hint is drawn before the inner field, so the cursor still appears beside it
                // once focused.
                Text(text = hint, color = TextDefaultHintColor, fontSize = Sp22)
            }
            innerTextField()
        }
    )
}
