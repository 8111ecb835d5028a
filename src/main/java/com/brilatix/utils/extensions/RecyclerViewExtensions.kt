/*
 * Adds list divider styling and programmatic snap scrolling helpers to RecyclerView.
 */
package com.brilatix.utils.extensions

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import timber.log.Timber

fun RecyclerView.addDividerItemDecoration() {
    // Skipped when any decoration already exists, so repeated calls do not stack dividers; a
    // missing drawable adds nothing.
    if (itemDecorationCount == 0) {
        ResourcesCompat.getDrawable(resources, R.drawable.list_separator, null)?.let {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(it)
                }
            )
        }
    }
}

/**
 * snapMode -1 matches LinearSmoothScroller.SNAP_TO_START; returns true even when no layout manager
 * is attached, and false only when scrolling throws.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = -1): Boolean {
    return try {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }

            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }
        }

        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
        true
    } catch (err: Throwable) {
        Timber.e(err, "Unable to scroll to position $position")
        false
    }
}
