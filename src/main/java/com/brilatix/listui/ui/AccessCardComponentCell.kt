/*
 * Draws a rounded card of fixed 1.5 aspect ratio whose content comes from an
 * AccessCardComponentCellState, reading each state's value during composition so that updates to
 * those states recompose the card. A Box stacks three layers in order: the full-size background
 * image, an optional logo, then a bottom-anchored column of texts, with later layers drawn over
 * earlier ones. The state's loading flag drives both the shimmer and the visibility modifier, so
 * the placeholder effect and the real content switch together. The preview builds a state through
 * AccessCardComponentCellState.newInstance with remembered states.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilatix.listui.R
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultHalfMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultSesquiMargin
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.utils.alphaVisibility

/**
 * Access card cell: background image with an optional logo and texts at the bottom.
 */
@Composable
fun AccessCardComponentCell(
    modifier: Modifier = Modifier,
    imagePlaceholder: String? = null,
    state: AccessCardComponentCellState,
) {
    // The aspect ratio fixes height from width, so a 300dp-wide card is 200dp tall. Clipping comes
    // before the shimmer, so the background corners are cut to DefaultSesquiMargin.
    // alphaVisibility receives the inverse of the same isLoading value that shimmer receives.
    Box(
        modifier = modifier
            .aspectRatio(1.5f)
            .clip(RoundedCornerShape(DefaultSesquiMargin))
            .shimmer(
                isLoading = state.isLoading.value,
                shape = RoundedCornerShape(DefaultHalfMargin)
            )
            .alphaVisibility(!state.isLoading.value)
    ) {
        // FillBounds stretches the image to the whole card, ignoring its own proportions. The
        // placeholder painter is built only when both the placeholder state and its value are
        // non-null, and that value is used as a drawable resource id.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(state.image.value)
                .crossfade(true)
                .build(),
            placeholder = state.placeholder?.value?.let { painterResource(it) },
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
        )
        // The logo is composed only when logoImage exists and holds a non-null value. Otherwise
        // this layer is skipped entirely.
        state.logoImage?.value?.let {
            // ContentScale.None draws the logo at its intrinsic size. It sits at the Box's default
            // top-start position, inset by DefaultMargin.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it)
                    .crossfade(true)
                    .build(),
                placeholder = state.logoPlaceholder?.value?.let { painterResource(it) },
                contentScale = ContentScale.None,
                contentDescription = "",
                modifier = Modifier.padding(DefaultMargin)
            )
        }

        // The text column is aligned to the bottom start of the card and declared after the
        // images, so it is drawn over them.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.BottomStart)
                .padding(DefaultMargin)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row children are measured in order. The title takes its natural width, so the
            // following fillMaxWidth text receives only the remaining width and right-aligns its
            // content against the card's right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null titleText state or value renders as an empty string. The start inset here
                // adds to the column's DefaultMargin padding.
                Text(
                    text = state.titleText?.value ?: "",
                    modifier = Modifier.padding(start = DefaultTripleMargin),
                    color = Color.White,
                    fontSize = TextSize16,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Light,
                    fontFamily = hqoFontFamily,
                    textAlign = TextAlign.Center,
                )
                // The imagePlaceholder parameter is shown as right-aligned text, padded from the
                // right edge by DefaultTripleMargin.
                Text(
                    text = imagePlaceholder ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = DefaultTripleMargin),
                    color = Color.White,
                    fontSize = TextSize16,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    fontFamily = hqoFontFamily,
                    textAlign = TextAlign.Right,
                )
            }
            // This half-margin gap separates the title row from the powered-by line.
            Spacer(modifier = Modifier.height(DefaultHalfMargin))
            // The powered-by text uses the same start inset as the title, so the two lines line
            // up, and Medium weight sets it apart from the Light title.
            Text(
                text = state.poweredByText?.value ?: "",
                modifier = Modifier.padding(start = DefaultTripleMargin),
                color = Color.White,
                fontSize = TextSize16,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                fontFamily = hqoFontFamily,
                textAlign = TextAlign.Center,
            )
            // This trailing gap lifts the texts a further DefaultDoubleMargin above the card's
            // bottom edge, on top of the column padding.
            Spacer(modifier = Modifier.height(DefaultDoubleMargin))
        }
    }
}

/**
 * Preview with isLoading false, so the card is shown without the shimmer. The placeholder and logo
 * placeholder arguments are drawable ids, matching their use through painterResource.
 */
@Composable
@Preview(showBackground = true)
fun AccessCardComponentCellPreview() {
    AccessCardComponentCell(
        imagePlaceholder = "Elevator 1",
        state = AccessCardComponentCellState.newInstance(
            isLoading = rememberSaveable { mutableStateOf(false) },
            image = "",
            placeholder = R.drawable.ic_info_24,
            logoPlaceholder = R.drawable.ic_navigation_back,
            titleText = rememberSaveable { mutableStateOf("") },
            poweredByText = rememberSaveable { mutableStateOf("") }
        )
    )
}
