/*
 * Shows a row of single-character input cells that together build one shared code string, with an
 * optional title, subtitle and footer text. CodeInputView lays out the texts and creates `length`
 * OtpCell instances, all writing into the same `code` state. Each cell accepts one character that
 * matches `pattern`, writes it into the shared code at its own index, and moves focus to the next
 * cell. When the shared code reaches `length`, the cell clears focus and calls onActionDone.
 * Setting the shared code to empty from outside resets every cell's visible text.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.brilatix.listui.theme.BottomAlertViewContentTextColor
import com.brilatix.listui.theme.CodeInputCellHigh
import com.brilatix.listui.theme.CodeInputCellWidth
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultHalfMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.RoundedCorner
import com.brilatix.listui.theme.ShimmerDefaultColor
import com.brilatix.listui.theme.Sp17
import com.brilatix.listui.theme.Sp22

/**
 * The caller's modifier is applied to the outer Column, to the cell Row and to every cell, so
 * anything in it, such as a background, is drawn at all three levels.
 */
@Composable
fun CodeInputView(
    modifier: Modifier,
    title: String? = "",
    subtitle: String? = "",
    annotatedText : MutableState<AnnotatedString> = remember { mutableStateOf(AnnotatedString(""))},
    length: Int,
    pattern : Regex,
    keyboardType : KeyboardType,
    code : MutableState<String> = rememberSaveable { mutableStateOf("") },
    onActionDone :  () -> Unit)  {


    // A single requester is attached to every cell, so clicking any cell requests focus through
    // this shared requester.
    val focusRequester = remember {
        FocusRequester()
    }

    // This can be null when no software keyboard controller is available, which is why the click
    // handler calls show() with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current


    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = DefaultDoubleMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null or empty title renders nothing, not even its spacer.
        title?.let {
            if (it.isNotEmpty()) {
                Text(
                    text = it,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = BottomAlertViewContentTextColor,
                        fontSize = Sp17,
                        fontWeight = FontWeight.Normal,
                    )
                )
                Spacer(modifier = Modifier.size(DefaultDoubleMargin))
            }
        }
        // Unlike the title, the subtitle has no spacer after it, because the Row below adds its
        // own top padding.
        subtitle?.let {
            if (it.isNotEmpty()) {
                Text(
                    text = it,
                    style = TextStyle(
                        color = BottomAlertViewContentTextColor,
                        fontSize = Sp17,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }
        }


            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = DefaultDoubleMargin),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Each cell receives its position as `index`, which decides where its character
                // lands in the shared code. A length of 0 renders an empty row.
                for (i in 0 until length) {
                    OtpCell(
                        modifier = modifier
                            .size(CodeInputCellWidth, CodeInputCellHigh)
                            .clip(MaterialTheme.shapes.large)
                            .clickable { focusRequester.requestFocus()
                            keyboardController?.show()}
                            .focusRequester(focusRequester),
                        state = code,
                         {
                           onActionDone()
                        },
                        length = length,
                        index = i,
                        pattern = pattern,
                        keyboardType = keyboardType
                    )
                    // Spacers go only between cells, so a length of 6 gives five spacers.
                    if (i != length - 1){
                        Spacer(modifier = Modifier.size(DefaultMargin))
                    }
                }

            }
            // The footer is read from the state on every recomposition, so updating
            // annotatedText.value shows or hides it without rebuilding the view.
            if (annotatedText.value.isNotEmpty()) {
                Spacer(modifier = Modifier.size(DefaultDoubleMargin))
                Text(text = buildAnnotatedString { append(annotatedText.value) },
                    style = TextStyle(
                        color = BottomAlertViewContentTextColor,
                        fontSize = Sp17,
                        fontWeight = FontWeight.Normal,
                    ))
            }
    }
}

@Composable
@Preview(showBackground = true)
fun CodeInputViewPreview(){
    CodeInputView(
        modifier = Modifier.background(Color.White),
        length = 6,
        pattern = remember {
            // This preview pattern accepts any single character except a tab.
            Regex("^[^\\t]*$")
        },
        keyboardType = KeyboardType.Number,
        code = rememberSaveable { mutableStateOf("") },
        onActionDone = {},
    )
}

/**
 * Each cell keeps its own visible character in `text` and edits the shared `state`. The shared
 * code only grows or shrinks one character at a time through onValueChange.
 */
@Composable
fun OtpCell(
    modifier: Modifier,
    state : MutableState<String> = rememberSaveable {
        mutableStateOf("")
    },
    onActionDone :  () -> Unit,
    length : Int,
    index: Int,
    pattern : Regex,
    keyboardType: KeyboardType,
) {
    val focusManager = LocalFocusManager.current

    // This local character is what the field displays, and it is kept separate from the shared
    // code. It is not saved across configuration changes, while the default shared state is.
    val (text, setText) = remember {
        mutableStateOf("")
    }

    // This is keyed on the visible text, so it runs after each accepted edit. An empty text, such
    // as after a deletion, does nothing. Example with length 4: the third typed character leaves
    // the code at length 3 and moves focus on, while the fourth brings it to 4, which clears focus
    // and calls onActionDone.
    LaunchedEffect(key1 = text){
        if(text.isNotEmpty()) {
            if(state.value.length < length)
                focusManager.moveFocus(FocusDirection.Next)
            else {
                focusManager.clearFocus()
                onActionDone.invoke()
            }

        }
    }

    // Only a fully emptied shared code resets the cell. A partial change elsewhere leaves this
    // cell's visible character as it is.
    LaunchedEffect(key1 = state.value) {
        if(state.value.isEmpty()) {
            setText("")
        }
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Worked example: with shared code "12", typing "7" into the cell at index 4 inserts at
        // position min(4, 2) = 2, giving "127". Deleting in the cell at index 1 of "127" gives
        // "17".
        OutlinedTextField(value = text,
            onValueChange = {
                // Only a single matching character or a deletion is accepted
                if(it.length <= 1){
                    // The pattern is tested against the single new character, not against the
                    // whole code.
                    if(it.isEmpty() || pattern.matches(it)) {
                        if(it.isNotEmpty()) {
                            // The character goes into the shared code at this cell's index (at
                            // its end when the code is shorter).
                            state.value = StringBuilder(state.value).insert(minOf(index, state.value.length), it).toString()

                        } else {
                            // A deletion removes this cell's character from the shared code (the
                            // last one when the code is shorter than this cell's index).
                            state.value = if (index < state.value.length) state.value.removeRange(index, index + 1) else state.value.dropLast(1)
                        }
                    }
                    else{
                        // A non-matching character returns before setText, so the field keeps
                        // showing its previous value.
                        return@OutlinedTextField
                    }
                }
                else{
                    // Pasted or multi-character input is rejected as a whole, and neither the cell
                    // nor the shared code changes.
                    return@OutlinedTextField
                }
                setText(it)
            },
            modifier = modifier
                .padding(top = DefaultHalfMargin)
                .onKeyEvent { keyEvent ->
                    if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Tab)
                        // Tab moves focus forward on key down, the same as an accepted character.
                        focusManager.moveFocus(FocusDirection.Next)
                    // Backspace in an already empty cell moves focus to the previous cell, so the
                    // user can keep deleting backwards. The first cell has nowhere to go back to.
                    if (text.isEmpty() && keyEvent.key == Key.Backspace && index != 0)
                        focusManager.moveFocus(FocusDirection.Previous)
                    // Returning false leaves the event unconsumed, so the text field still handles
                    // the key itself.
                    false
                },
            textStyle = LocalTextStyle.current.copy(
                fontSize = Sp22,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Next,
            ),
            shape = RoundedCornerShape(RoundedCorner),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = ShimmerDefaultColor,
                unfocusedIndicatorColor = ShimmerDefaultColor
            )
        )
    }
}
