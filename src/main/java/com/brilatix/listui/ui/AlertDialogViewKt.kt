/*
 * Shows a modal alert dialog driven by a boolean state that the caller owns. The dialog is
 * composed only while that state is true, and both dismissing it and pressing its single button
 * set the state back to false. The button also runs the caller's action after hiding the dialog.
 * The preview starts with the state false, so it draws nothing.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.theme.Dp1
import com.brilatix.listui.theme.Sp17

@Composable
fun AlertDialogView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    showDialog: MutableState<Boolean>,
    onClick: () -> Unit
) {
    // Setting showDialog true elsewhere is what opens the dialog; this composable only ever clears
    // it.
    if (showDialog.value) {
        // A dismissal, such as a tap outside or a back press, hides the dialog without calling
        // onClick.
        AlertDialog(onDismissRequest = { showDialog.value = false }, confirmButton = {
            Button(onClick = {
                showDialog.value = false
                onClick.invoke()
            }, colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.Black)) {
                Text(buttonText, fontSize = Sp17)
            }
        }, title = { Text(title) }, text = {
            Text(description, fontSize = Sp17)
        }, modifier = modifier, shape = RoundedCornerShape(size = Dp1))
    }
}

@Preview(showBackground = true)
@Composable
fun AlertDialogViewPreview() {
    AlertDialogView(title = "Location Permission",
        description = "Tenantly requires location data to enable Mobile Access. This permission allows users to open doors and turnstiles with their device, even when the app is closed or not in use.\n\nLocation data is not stored and will never be shared with third parties.",
        buttonText = "OK",
        showDialog = rememberSaveable { mutableStateOf(false) },
        onClick = {})
}
