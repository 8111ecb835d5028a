/*
 * Draws a full-width rounded button filled with the given color. It shows white centered text and,
 * when requested, a white lock icon before it. The caller handles the click through onClick. The
 * modifier passed in is extended with fillMaxWidth, so the button spans its parent's width.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.R
import com.brilatix.listui.theme.BottomAlertViewButtonColor
import com.brilatix.listui.theme.DefaultBottomAlertViewButtonCornerRadius
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.LineHeight22
import com.brilatix.listui.theme.TextSize16

@Composable
fun SingleButtonComponentCell(
    color: Color,
    modifier: Modifier,
    buttonText: String,
    showImage: Boolean,
    onClick: () -> Unit
) {
    // The flag is seeded from showImage only at first composition and is then restored from saved
    // state, so it survives recomposition and configuration change. A different showImage passed
    // later does not change whether the icon is drawn.
    val displayImage = rememberSaveable { mutableStateOf(showImage) }
    // Only the container color is overridden; all other button colors come from ButtonDefaults.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(DefaultBottomAlertViewButtonCornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
        )
    ) {
        if (displayImage.value) {
            // The icon uses ButtonDefaults.IconSize and a white tint, so it matches the white
            // label whatever container color is passed.
            Icon(
                painter = painterResource(id = R.drawable.lock),
                contentDescription = "Favorite",
                modifier = Modifier.size(ButtonDefaults.IconSize),
                tint = Color.White
            )
        }
        // The padding is DefaultDoubleMargin at the sides and DefaultMargin above and below, added
        // inside the button's own content padding.
        Text(
            text = buttonText,
            modifier = Modifier.padding(
                start = DefaultDoubleMargin,
                top = DefaultMargin,
                end = DefaultDoubleMargin,
                bottom = DefaultMargin
            ),
            color = Color.White,
            fontSize = TextSize16,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = LineHeight22
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SingleButtonComponentCellPreview() {
    // The preview shows the icon variant with the theme's bottom-alert button color and a click
    // handler that does nothing.
    SingleButtonComponentCell(
        color = BottomAlertViewButtonColor,
        modifier = Modifier,
        buttonText = "Unlock door",
        showImage = true,
        onClick = {}
    )
}
