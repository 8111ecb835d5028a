/*
 * Clips a view to a rounded rectangle with a fixed radius, rounding the top edge, the bottom edge
 * or all corners as RoundedArea selects.
 */
package com.brilatix.core.ui.components

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CustomViewOutlineProvider @JvmOverloads constructor(private val roundedArea: RoundedArea, private val radius: Int) : ViewOutlineProvider() {

    // The outline is pushed past the opposite edge so only the requested side shows rounded corners.
    override fun getOutline(view: View, outline: Outline) {
        when (roundedArea) {
            RoundedArea.TOP -> {
                // For a 100x50 view with radius 8, the rect runs from 0,0 to 100,58, so its bottom
                // corners lie outside the view.
                outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
            }
            RoundedArea.BOTTOM -> {
                outline.setRoundRect(0, 0 - radius, view.width, view.height, radius.toFloat())
            }
            RoundedArea.DEFAULT -> {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
    }

    enum class RoundedArea {
        TOP, BOTTOM, DEFAULT
    }
}
