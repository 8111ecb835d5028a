package com.brilatix.listui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.contentTextPairComponentCellSubTitleColor
import com.brilatix.listui.theme.contentTextPairComponentCellTitleColor
import com.brilatix.listui.theme.defaultDoubleMargin
import com.brilatix.listui.theme.defaultShimmerCornerRadius
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.textSize17
import com.brilatix.listui.theme.textSize28
import com.brilatix.listui.theme.textSize32
import com.brilatix.listui.utils.alphaVisibility

/**
 * This component is a simple Text + Spacer + Markdown. This does not cover rows in a list horizontally,
 * so it does not have a padding around itself.
 *
 * @param modifier Modifier that is applied to the component
 * @param state for the ContentTextPairComponentCell like loading flag, top text and bottom text
 */
@Composable
fun ContentTextPairComponentCell(
    modifier: Modifier = Modifier,
    state: ContentTextPairComponentCellState,
) {

    // Every child fills the full width, so TextAlign.Center centres the text across the cell;
    // Alignment.Start has no visible effect while that holds.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        var topTextLoadingModifier = Modifier.fillMaxWidth()
        // Reading isLoading.value here makes this cell recompose whenever the caller flips the
        // shared loading state.
        topTextLoadingModifier = topTextLoadingModifier.shimmer(
            enabled = state.isLoading.value,
            shape = RoundedCornerShape(defaultShimmerCornerRadius)
        )
        // The text gets !isLoading, so it is hidden while the shimmer placeholder shows. Modifier
        // order matters in Compose, so keep shimmer chained before alphaVisibility.
        topTextLoadingModifier = topTextLoadingModifier.alphaVisibility(!state.isLoading.value)

        Text(
            text = state.topText.value,
            modifier = topTextLoadingModifier,
            color = contentTextPairComponentCellTitleColor,
            fontSize = textSize28,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = textSize32
        )

        Spacer(modifier = Modifier
            .height(defaultDoubleMargin)
            .fillMaxWidth())

        // This uses the same loading chain as the top text, so both lines switch between shimmer
        // and text together.
        var bottomTextLoadingModifier = Modifier.fillMaxWidth()
        bottomTextLoadingModifier = bottomTextLoadingModifier.shimmer(
            enabled = state.isLoading.value,
            shape = RoundedCornerShape(defaultShimmerCornerRadius)
        )
        bottomTextLoadingModifier = bottomTextLoadingModifier.alphaVisibility(!state.isLoading.value)

        // Arguments are positional, so their order must follow MarkdownTextViewComponent's
        // parameter list.
        MarkdownTextViewComponent(
            bottomTextLoadingModifier,
            state.bottomText.value,
            null,
            contentTextPairComponentCellSubTitleColor,
            textSize17,
            FontStyle.Normal,
            hqoFontFamily,
            FontWeight.Normal,
            TextAlign.Center,
            null)
    }
}

@Preview(showBackground = true)
@Composable
fun ContentTextPairComponentCellPreview() {
    // The flag is remembered so it survives recomposition; start it as true to preview the
    // shimmer.
    val isLoading = remember {
        mutableStateOf(false)
    }
    val topText = "Add your Digital Key to your mobile device"
    val bottomText = "Your digital key will allow you to use your phone as your key fob"
    ContentTextPairComponentCell(
        state = ContentTextPairComponentCellState.newInstance(isLoading, topText, bottomText))
}
