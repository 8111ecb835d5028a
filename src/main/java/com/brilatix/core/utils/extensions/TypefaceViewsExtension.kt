package com.brilatix.core.utils.extensions

import android.graphics.Typeface
import android.widget.TextView

/**
 * The same as typeface.applyToViews(views), for callers that pass the typeface first.
 */
fun applyToViews(typeface: Typeface?, vararg views: TextView?) = typeface.applyToViews(*views)
