/*
 * Renders a vertical info card: a larger heading line, a smaller body line and an optional
 * right-aligned action button, all in the caller's text colour and the shared font family. The
 * button appears only for non-empty button text. One flag swaps the plain button for the wallet
 * button, and both call the same onClick.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.GreenButton
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.SystemBlack
import com.brilatix.listui.theme.TextSize14
import com.brilatix.listui.theme.TextSize20
import com.brilatix.listui.theme.ZeroSize

/**
 * Every text parameter is nullable and is interpolated into a string, so a null value is shown as
 * the literal word null rather than being hidden.
 */
@Composable
fun InfoTextPairComponent(
    modifier: Modifier = Modifier,
    text1: String? = "",
    text2: String? = "",
    buttonText: String? = "",
    textColor: Color = SystemBlack,
    buttonColor: Color = GreenButton,
    showViewInWallet: Boolean? = false,
    onClick: () -> Unit
) {
    // The outer padding is combined with zero spacing between children, so the only vertical gaps
    // are the explicit Spacers below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(DefaultDoubleMargin),
        verticalArrangement = Arrangement.spacedBy(ZeroSize),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "$text1",
            color = textColor,
            fontSize = TextSize20,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(DefaultDoubleMargin))
        Text(
            text = "$text2",
            color = textColor,
            fontSize = TextSize14,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(DefaultDoubleMargin))
        // The whole button area is left out when buttonText is null or empty, even if
        // showViewInWallet is true.
        if (buttonText != null && buttonText.isNotEmpty()) {
            // A null flag counts as false; when the flag is true, buttonText and buttonColor are
            // ignored and only onClick is passed on.
            if (showViewInWallet ?: false) {
                ViewInWalletButton(
                    modifier = Modifier.align(Alignment.End),
                    onViewInWalletClick = onClick
                )
            } else {
                Button(
                    onClick = onClick,
                    modifier = Modifier.align(Alignment.End),
                    colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
                ) {
                    Text(text = "$buttonText")
                }
            }
        }
    }
}

/**
 * The preview leaves buttonText at its empty default, so only the two text lines are drawn.
 */
@Preview(showBackground = true)
@Composable
fun InfoTextPairComponentPreview(
) {
    InfoTextPairComponent(
        text1 = "Added to Wallet",
        text2 = "It works like your plastic badge. Just tap and go. No need to open wallet",
        onClick = {}
    )
}
