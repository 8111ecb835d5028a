package com.brilatix.core.utils.extensions

import android.graphics.Typeface
import android.widget.TextView

/**
 * The same as typeface.applyToViews(views), for callers that pass the typeface first.
 */
fun applyToViews(typeface: Typeface?, vararg views: TextView?) = typeface.applyToViews(*views)

/**
 * The same as color.setColorToViews(views), for callers that pass the color first.
 */
fun setColorToViews(@androidx.annotation.ColorInt color: Int?, vararg textViews: TextView) = color.setColorToViews(*textViews)

/**
 * The same as color.setColorToCheckedTextViews(checkedTextViews, colorChecked), for callers that
 * pass the color first.
 */
fun setColorToCheckedTextViews(
    @androidx.annotation.ColorInt color: Int?,
    checkedTextViews: Array<android.widget.CheckedTextView>,
    colorChecked: Int
) = color.setColorToCheckedTextViews(checkedTextViews, colorChecked)
