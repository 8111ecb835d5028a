/*
 * Stacks an image over a centered caption, both centered in a column that fills all the space it
 * is given. The caller supplies the drawable id, the caption, an optional content description and
 * a modifier.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.R
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.ReaderInfoComponentTextColor
import com.brilatix.listui.theme.TextSize16

@Composable
fun ReaderInfoComponent(resId: Int, text: String?, contentDescription: String = "", modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // resId must name a drawable that painterResource can load.
        Image(
            painter = painterResource(resId), contentDescription = contentDescription
        )
        // A null caption is shown as an empty string, so the Text and its top padding stay in the
        // layout either way.
        Text(
            text = text ?: "",
            modifier = Modifier.padding(top = DefaultDoubleMargin),
            color = ReaderInfoComponentTextColor,
            fontSize = TextSize16,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun ReaderInfoComponentPreview() {
    // The newline splits the caption into two lines, and each line is centered.
    ReaderInfoComponent(R.drawable.range, "Please move in range of a\nreader or select another key")
}
