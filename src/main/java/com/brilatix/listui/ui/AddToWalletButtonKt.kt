/*
 * Wraps the wallet library's WalletButton in a composable with an optional modifier and a click
 * callback.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.wallet.button.WalletButton

@Composable
fun AddToWalletButton(modifier: Modifier = Modifier, onWalletClick: () -> Unit) {
    // The callback goes positionally as WalletButton's first argument.
    WalletButton(
        onWalletClick,
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun AddToWalletButtonPreview() {
    AddToWalletButton(onWalletClick = {}, modifier = Modifier)
}
