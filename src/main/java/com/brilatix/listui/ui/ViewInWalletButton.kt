/*
 * Draws a padded, fixed-height, round-cornered tappable wallet image and reports each tap through
 * the supplied callback. The preview renders it with an empty callback so it can be shown in the
 * IDE.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.R
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultSixMargin
import com.brilatix.listui.theme.DefaultTripleMargin

@Composable
fun ViewInWalletButton(
    modifier: Modifier = Modifier,
    onViewInWalletClick: () -> Unit
) {
    // Modifiers apply from the outside in, so the padding sits outside the clip and the click
    // area, and the height and rounded corners cover only the inner box.
    Box(modifier = modifier
            .padding(DefaultMargin)
            .height(DefaultSixMargin)
            .clip(RoundedCornerShape(DefaultTripleMargin))
            .clickable {
                onViewInWalletClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // With ContentScale.None the drawable keeps its intrinsic size and is pinned top-start, so
        // any part past the box's height is cut off by the rounded clip.
        Image(
            painter = painterResource(id = R.drawable.en_gb_view_in_wallet_wallet_button),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.None
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ViewInWalletButtonPreview() {
    ViewInWalletButton(
        modifier = Modifier,
        onViewInWalletClick = {}
    )
}
