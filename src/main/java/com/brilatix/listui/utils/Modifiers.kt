/*
 * Compose modifier extensions: one hides content by alpha, one adds a click handler with a colored
 * ripple, and one hands visibility to VisibleModifier so it is read at placement time.
 */
package com.brilatix.listui.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

/**
 * Alpha 0 only stops drawing; the element keeps its size in layout.
 */
fun Modifier.alphaVisibility(visible: Boolean) = composed {
    alpha(if (visible) 1F else 0F)
}

fun Modifier.clickWithRipple(
    color: Color,
    onClick: () -> Unit,
) = composed {
    // remember keeps one interaction source across recompositions, so ripple state is not reset.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = ripple(
            color = color,
        ),
        onClick = onClick,
    )
}

fun Modifier.visible(
    isVisible: () -> Boolean,
): Modifier = then(VisibleModifier(isVisible = isVisible))
