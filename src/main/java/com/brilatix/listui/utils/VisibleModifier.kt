/*
 * Layout modifier that measures its content normally and always reserves that size, but places the
 * content only while the isVisible lambda returns true. Because the lambda is called in the
 * placement block, a state read there can re-run placement without recomposition.
 */
package com.brilatix.listui.utils

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class VisibleModifier(
    val isVisible: () -> Boolean
) : LayoutModifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleModifier) return false
        // Lambdas compare by reference, so a new lambda on each recomposition makes the modifier
        // unequal and replaces it.
        if (isVisible != other.isVisible) return false
        return true
    }

    override fun hashCode(): Int {
        return isVisible.hashCode()
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Space is always reserved; the content is only placed while visible
        return layout(placeable.width, placeable.height) {
            if (isVisible()) {
                placeable.place(0, 0)
            }
        }
    }

    override fun toString(): String = "VisibleModifier(isVisible=$isVisible)"
}
