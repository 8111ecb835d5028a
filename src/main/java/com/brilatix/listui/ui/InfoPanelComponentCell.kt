/*
 * Draws an information row: a bordered, rounded box holding an icon, a spacer and a line of styled
 * text. All content comes from an InfoPanelComponentCellState. Its isLoading, borderColor, image
 * and text values are read during composition, so writing any of them recomposes the cell. While
 * isLoading is true, the rounded shape is handed to the shimmer modifier and the padded content is
 * marked not visible. A preview builds a sample message with a highlighted phrase, shown in the
 * loading state.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultSesquiMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.InfoPanelComponentCellBorderRadius
import com.brilatix.listui.theme.InfoPanelComponentCellBorderWidth
import com.brilatix.listui.theme.InfoPanelComponentCellTextColor
import com.brilatix.listui.theme.LineHeight22
import com.brilatix.listui.theme.BottomAlertViewContentClickableTextColor
import com.brilatix.listui.theme.TextSize14
import com.brilatix.listui.theme.ZeroSize
import com.brilatix.listui.utils.alphaVisibility

@Composable
fun InfoPanelComponentCell(
    modifier: Modifier = Modifier,
    state: InfoPanelComponentCellState,
) {
    // Order matters: shimmer and border come before padding, so both follow the full rounded
    // outline. alphaVisibility comes after padding, so it acts only on the inner content.
    Row(
        modifier = modifier
            .shimmer(
                isLoading = state.isLoading.value,
                shape = RoundedCornerShape(InfoPanelComponentCellBorderRadius)
            )
            .border(
                width = InfoPanelComponentCellBorderWidth,
                color = state.borderColor.value,
                shape = RoundedCornerShape(InfoPanelComponentCellBorderRadius)
            )
            .fillMaxWidth()
            .padding(horizontal = DefaultDoubleMargin, vertical = DefaultMargin)
            .alphaVisibility(visible = !state.isLoading.value),
        horizontalArrangement = Arrangement.spacedBy(ZeroSize, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ContentScale.None draws the painter at its own intrinsic size without scaling, so the
        // icon's size comes from the drawable itself.
        Image(
            painter = state.image.value,
            contentDescription = "",
            contentScale = ContentScale.None
        )
        // The Row spaces its children by ZeroSize, so this Spacer alone sets the gap between icon
        // and text.
        Spacer(modifier = Modifier.width(DefaultSesquiMargin))
        // isCenteredText is a plain Boolean rather than state, so it is only read when the cell
        // recomposes for another reason. Centered mode wraps the text to its own width; the other
        // mode fills the remaining width and aligns from the start.
        if (state.isCenteredText) {
            Text(
                text = state.text.value,
                modifier = Modifier
                    .wrapContentWidth(),
                style = TextStyle(
                    color = InfoPanelComponentCellTextColor,
                    fontSize = TextSize14,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = hqoFontFamily,
                    lineHeight = LineHeight22,
                    textAlign = TextAlign.Center,
                )
            )
        } else {
            Text(
                text = state.text.value,
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyle(
                    color = InfoPanelComponentCellTextColor,
                    fontSize = TextSize14,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = hqoFontFamily,
                    lineHeight = LineHeight22,
                    textAlign = TextAlign.Start,
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun InfoPanelComponentCellPreview() {
    // Sample preview text: the middle phrase gets the clickable text colour and a string
    // annotation tagged with that same phrase.
    val annotatedString = buildAnnotatedString {
        append("Your key does not currently work for this door. Please ")
        withStyle(SpanStyle(color = BottomAlertViewContentClickableTextColor)) {
            pushStringAnnotation(tag = "contact support", annotation = "contact support")
            append("contact support")
        }
        append(" if you believe your key should work for this space.")
    }
    // With isLoading set to true, the preview shows the shimmer state. The cell does not act on
    // the annotation; it only displays the styled text.
    InfoPanelComponentCell(
        state = InfoPanelComponentCellState.newInstance(
            isLoading = rememberSaveable { mutableStateOf(true) },
            text = annotatedString
        )
    )
}
