/*
 * Shows a square image loaded asynchronously through Coil, driven by a LoadedImageComponentState
 * whose MutableState values are read during composition, so changing any of them recomposes the
 * image. The loading flag goes straight to shimmer and, inverted, to alphaVisibility, so the same
 * flag controls both. The border and its inset appear only when the state's border flag is true.
 * The preview builds a state around a bundled drawable.
 */
package com.brilatix.listui.qr

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilatix.listui.R
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultShimmerCornerRadius
import com.brilatix.listui.theme.QrCodeBorderColor
import com.brilatix.listui.utils.alphaVisibility

@Composable
fun LoadedImageComponent(
    modifier: Modifier = Modifier,
    state: LoadedImageComponentState
) {
    // The request is rebuilt from state.image on every recomposition, and crossfade animates the
    // switch when new data arrives.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(state.image.value)
            .crossfade(true)
            .build(),
        modifier = modifier
            .shimmer(
                isLoading = state.isLoading.value,
                shape = RoundedCornerShape(DefaultShimmerCornerRadius)
            )
            .alphaVisibility(!state.isLoading.value)
            .aspectRatio(1f)
            .run {
                // Border comes before padding, so the line sits on the outer edge and the image is
                // inset by DefaultDoubleMargin. Swapping them would draw the border tight around
                // the image.
                if (state.isBorderVisible.value)
                    // Thickness comes from the state, but the colour is fixed to
                    // QrCodeBorderColor.
                    border(
                        width = state.borderThickness.value,
                        color = QrCodeBorderColor
                    ).padding(
                        DefaultDoubleMargin
                    ) else this
            },
        contentScale = ContentScale.FillBounds,
        contentDescription = ""
    )
}

/**
 * FillBounds stretches the image into the 1:1 box set by aspectRatio, so a non-square source is
 * distorted rather than cropped.
 */
@Composable
@Preview(showBackground = true)
fun LoadedImageComponent() {
    // The preview passes false for the loading flag, so alphaVisibility gets true and the image
    // and border are drawn.
    LoadedImageComponent(
        state = LoadedImageComponentState.newInstance(
            isLoading = remember { mutableStateOf(false) },
            isBorderVisible = true,
            borderThickness = DefaultMargin,
            image = R.drawable.ic_info_24
        )
    )
}
