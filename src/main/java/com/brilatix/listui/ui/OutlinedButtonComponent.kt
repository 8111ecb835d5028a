/*
 * Draws a full-width button with a transparent fill, where the border and the label share one
 * color so a caller sets both with a single value. The caller's modifier comes first and
 * fillMaxWidth is added after it, so the button then fills whatever width that modifier leaves. A
 * preview renders it with the default color and a click handler that does nothing.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.theme.BottomAlertViewContentTextColor
import com.brilatix.listui.theme.DefaultBottomAlertViewButtonCornerRadius
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.InfoPanelComponentCellBorderWidth
import com.brilatix.listui.theme.LineHeight22
import com.brilatix.listui.theme.TextSize16

@Composable
fun OutlinedButtonComponent(
    modifier: Modifier, buttonText: String, color: Color = BottomAlertViewContentTextColor, onClick: () -> Unit) {

    // Rounded corners keep the same radius on all four sides; the border below follows this shape.
    val shape = RoundedCornerShape(DefaultBottomAlertViewButtonCornerRadius)

    // The stroke takes the same color as the label, so changing the color parameter changes the
    // outline and the text together.
    val borderStroke = BorderStroke(width = InfoPanelComponentCellBorderWidth, color = color)
    // The lambda calls the caller's onClick on each tap. Only the container color is overridden,
    // so the other button colors keep their ButtonDefaults values.
    Button(onClick = { onClick() }, modifier = modifier
        .fillMaxWidth(),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
        ),
        border = borderStroke) {
        // The top and bottom padding adds to the button's own content padding, which makes the
        // button taller than the text alone.
        Text(
            text = buttonText,
            modifier = Modifier
                .padding(top = DefaultMargin, bottom = DefaultMargin),
            color = color,
            fontSize = TextSize16,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = hqoFontFamily,
            lineHeight = LineHeight22,
            textAlign = TextAlign.Center
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OutlinedButtonComponentPreview() {
    // The color is left out here, so the preview shows the default
    // BottomAlertViewContentTextColor.
    OutlinedButtonComponent(
        modifier = Modifier,
        buttonText = "Unlock door",
        onClick = {})
}
