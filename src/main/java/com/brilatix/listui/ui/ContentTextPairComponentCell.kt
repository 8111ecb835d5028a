/*
 * Lays out a full-width column with a title, a fixed-height gap and a markdown body, all read from
 * a ContentTextPairComponentCellState. Both texts get the same modifier chain built from
 * state.isLoading: a rounded shimmer, then alphaVisibility with the flag inverted, so one flag
 * switches both texts together. The values are read through MutableState, so writing to the
 * state's fields recomposes this cell. A preview composes it with loading off.
 */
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
import com.brilatix.listui.theme.ContentTextPairComponentCellSubTitleColor
import com.brilatix.listui.theme.ContentTextPairComponentCellTitleColor
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultShimmerCornerRadius
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.TextSize17
import com.brilatix.listui.theme.TextSize28
import com.brilatix.listui.theme.TextSize32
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

    // No padding is added beyond what the caller's modifier brings, and fillMaxWidth is appended
    // after it.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        var topTextLoadingModifier = Modifier.fillMaxWidth()
        // Shimmer is attached before alphaVisibility, and reading isLoading.value here makes any
        // change of the flag recompose both text modifiers.
        topTextLoadingModifier = topTextLoadingModifier.shimmer(
            isLoading = state.isLoading.value,
            shape = RoundedCornerShape(DefaultShimmerCornerRadius)
        )
        // The flag is inverted, so true while loading becomes false for alphaVisibility.
        topTextLoadingModifier = topTextLoadingModifier.alphaVisibility(!state.isLoading.value)

        // The column aligns children to start, but this text fills the width, so TextAlign.Center
        // centres it across the whole cell.
        Text(
            text = state.topText.value,
            modifier = topTextLoadingModifier,
            color = ContentTextPairComponentCellTitleColor,
            fontSize = TextSize28,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = TextSize32
        )

        // The gap has no shimmer or alphaVisibility, so it looks the same whether or not the cell
        // is loading.
        Spacer(modifier = Modifier
            .height(DefaultDoubleMargin)
            .fillMaxWidth())

        // This is built the same way as the title modifier, so both texts follow the one loading
        // flag.
        var bottomTextLoadingModifier = Modifier.fillMaxWidth()
        bottomTextLoadingModifier = bottomTextLoadingModifier.shimmer(
            isLoading = state.isLoading.value,
            shape = RoundedCornerShape(DefaultShimmerCornerRadius)
        )
        bottomTextLoadingModifier = bottomTextLoadingModifier.alphaVisibility(!state.isLoading.value)

        // regex and linkStyle are left to MarkdownTextViewComponent's defaults.
        MarkdownTextViewComponent(
            modifier = bottomTextLoadingModifier,
            markdownText = state.bottomText.value,
            color = ContentTextPairComponentCellSubTitleColor,
            fontSize = TextSize17,
            fontStyle = FontStyle.Normal,
            fontFamily = hqoFontFamily,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center)
    }
}

@Preview(showBackground = true)
@Composable
fun ContentTextPairComponentCellPreview() {
    // The flag is remembered here because newInstance takes it as a MutableState owned by the
    // caller and does not remember it itself.
    val isLoading = remember {
        mutableStateOf(false)
    }
    val topText = "Add your Digital Key to your mobile device"
    val bottomText = "Your digital key will allow you to use your phone as your key fob"
    ContentTextPairComponentCell(
        state = ContentTextPairComponentCellState.newInstance(isLoading, topText, bottomText))
}
