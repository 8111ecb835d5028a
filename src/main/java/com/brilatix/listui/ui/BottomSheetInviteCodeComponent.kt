/*
 * Shows a modal bottom sheet where the user types an invitation code, then hands the typed text to
 * a caller-supplied callback. The caller's showInvitationCodeDialog state controls visibility. The
 * sheet is composed only while that state is true, and both the system dismiss and the close icon
 * set it back to false. The typed text lives in the input state: CodeInputLong writes it and the
 * button reads it when pressed. The preview function wires the component up with sample strings
 * and a 16-character code.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.R
import com.brilatix.listui.theme.BottomSheetSubtitleColor
import com.brilatix.listui.theme.BottomSheetTitleColor
import com.brilatix.listui.theme.DefaultBottomAlertViewTopCornersRadius
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.DisabledContainerColor
import com.brilatix.listui.theme.Dp16
import com.brilatix.listui.theme.Dp24
import com.brilatix.listui.theme.Dp33
import com.brilatix.listui.theme.Dp4
import com.brilatix.listui.theme.Sp16
import com.brilatix.listui.theme.Sp17
import com.brilatix.listui.theme.Sp22
import com.brilatix.listui.theme.Sp28
import com.brilatix.listui.theme.TextDefaultHintColor

/**
 * ModalBottomSheet is an experimental Material3 API, hence the opt-in. Only headerText,
 * subheaderText and buttonText are displayed here. hint, keyboardType, codeLength and
 * codeSeparator go unchanged to CodeInputLong. Because input defaults to rememberSaveable state,
 * the typed value survives configuration changes; a caller can pass its own state to read or reset
 * it from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetInviteCodeComponent(
    headerText: String,
    subheaderText: String,
    hint: String,
    keyboardType: KeyboardType,
    buttonText: String,
    showInvitationCodeDialog: MutableState<Boolean> = mutableStateOf(false),
    codeSeparator: String,
    codeLength: Int,
    input: MutableState<String> = rememberSaveable { mutableStateOf("") },
    onClick: (String) -> Unit
) {

    // Both dismiss paths clear it. The button hands the typed input to onClick.
    val code = rememberSaveable { mutableStateOf("") }

    // Setting this state to false drops ModalBottomSheet from composition, which is how every
    // close path here hides the sheet.
    if (showInvitationCodeDialog.value) {
        // With dragHandle set to null, no default handle is drawn. Only the two top corners are
        // rounded, so the sheet meets the screen's bottom edge square.
        ModalBottomSheet(
            shape = RoundedCornerShape(
                topEnd = DefaultBottomAlertViewTopCornersRadius,
                topStart = DefaultBottomAlertViewTopCornersRadius
            ),
            containerColor = Color.White,
            onDismissRequest = {
                showInvitationCodeDialog.value = false
                code.value = ""
            },
            dragHandle = null,
            content = {
                Spacer(modifier = Modifier.height(DefaultTripleMargin))
                Column {
                    // SpaceBetween pushes the title to the start and the close icon to the end.
                    // Top alignment keeps the icon level with the top of the 28sp title rather
                    // than centred on it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dp16,
                                end = Dp16,
                                bottom = Dp16
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = headerText,
                            style = TextStyle(
                                fontWeight = FontWeight.W500,
                                color = BottomSheetTitleColor,
                                fontSize = Sp28
                            )
                        )
                        // Makes the same two writes as onDismissRequest, so closing by the icon or
                        // by dismissing leaves identical state. The input state is not touched
                        // here, so its text is still present if the sheet is shown again.
                        val closeBottomSheet: () -> Unit = {
                            showInvitationCodeDialog.value = false
                            code.value = ""
                        }
                        // The whole image is the click target, with no extra padding, so the tap
                        // area is only as large as the drawable.
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_dark_grey),
                            contentDescription = "Close",
                            modifier = Modifier.clickable(onClick = closeBottomSheet)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dp16,
                                end = Dp16,
                                bottom = Dp16
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = subheaderText,
                            style = TextStyle(
                                fontWeight = FontWeight.Medium,
                                color = BottomSheetSubtitleColor,
                                fontSize = Sp17
                            )
                        )
                    }
                    // This is the only place in the file where the typed value is written.
                    // CodeInputLong edits the input state directly, and the button below reads
                    // that same state.
                    CodeInputLong(
                        codeLength = codeLength,
                        hint = hint,
                        keyboardType = keyboardType,
                        modifier = Modifier.fillMaxWidth().padding(bottom = Dp24),
                        code = input,
                        codeSeparator = codeSeparator
                    )

                    // Only the enabled colours matter for the button below, since it passes no
                    // enabled argument and so stays at Button's default.
                    val buttonColors = ButtonDefaults.buttonColors(
                        containerColor = TextDefaultHintColor,
                        contentColor = Color.White,
                        disabledContainerColor = DisabledContainerColor,
                        disabledContentColor = Color.White
                    )
                    // Pressing the button passes input.value as it is at that moment but does not
                    // change showInvitationCodeDialog. The sheet stays open unless the caller's
                    // onClick sets that state to false.
                    Button(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = Dp16,
                            end = Dp16,
                            bottom = Dp33
                        ),
                        shape = RoundedCornerShape(Dp4),
                        colors = buttonColors,
                        onClick = { onClick(input.value) }
                    ) {
                        Text(
                            text = buttonText,
                            style = TextStyle(
                                color = Color.White,
                                fontWeight = FontWeight.W500,
                                fontSize = Sp16,
                                lineHeight = Sp22
                            )
                        )
                    }
                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BottomSheetInviteCodeComponentPreview() {
    // The hint's 16 '#' characters in four groups joined by "-" match codeLength 16 and
    // codeSeparator "-". Because the visibility state starts false, the if block is skipped and
    // the preview shows no sheet.
    BottomSheetInviteCodeComponent(
        headerText = "Invite Code",
        subheaderText = "Enter your invitation code to continue",
        hint = "####-####-####-####",
        keyboardType = KeyboardType.DEFAULT,
        buttonText = "Let's go",
        showInvitationCodeDialog = rememberSaveable { mutableStateOf(false) },
        codeSeparator = "-",
        codeLength = 16,
        onClick = {}
    )
}
