// Stand-in for Google's Wallet button Compose library (com.google.wallet.button), which is not
// served on Maven Central: a plain button with the same call shape that runs onClick when tapped.
package com.google.wallet.button

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun WalletButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text = "Add to Google Wallet")
    }
}
