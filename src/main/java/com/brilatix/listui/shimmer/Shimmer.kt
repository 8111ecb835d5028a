/*
 * Paints an animated gradient background on a composable while isLoading is true, and otherwise
 * returns the modifier unchanged. Inside composed, onGloballyPositioned fills a remembered size
 * state after layout. That width then sets both the animation range and the gradient span, so the
 * light band always matches the element's own width.
 */
package com.brilatix.listui.shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.brilatix.listui.theme.ShimmerDefaultColor
import com.brilatix.listui.theme.ShimmerHighlightedColor

/**
 * create shimmer shader (With width and height of Target Composable)
 *
 * @param isLoading - whether the shimmer is shown or not
 */
fun Modifier.shimmer(
    isLoading: Boolean, shape: Shape = RectangleShape
) = composed() {
    if (isLoading) {
        val targetSize = remember { mutableStateOf(IntSize.Zero) }

        val infiniteTransition = rememberInfiniteTransition()
        // Sweeps from minus width to plus width every 1500 ms. For an element 300 px wide, the
        // band starts fully left of it at -300 and ends fully right of it at 300.
        val startOffsetX by infiniteTransition.animateFloat(
            initialValue = -targetSize.value.width.toFloat(),
            targetValue = targetSize.value.width.toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500)
            )
        )

        background(
            brush = Brush.linearGradient(
                colors = listOf(
                    ShimmerDefaultColor,
                    ShimmerHighlightedColor,
                    ShimmerDefaultColor,
                ),
                start = Offset(startOffsetX, 0f),
                end = Offset(
                    startOffsetX + targetSize.value.width.toFloat(),
                    targetSize.value.height.toFloat()
                )
            ),
            shape = shape,
        ).onGloballyPositioned {
            // Writing the measured size triggers recomposition. Before the first layout the size
            // is IntSize.Zero, so the animation range and the gradient both start collapsed at
            // zero.
            targetSize.value = it.size
        }
    } else {
        this
    }
}
