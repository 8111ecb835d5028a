// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served in the registry we use).
// A plain FrameLayout that keeps the drag edge it is given; it does not track swipes.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var dragEdge: Int = DRAG_EDGE_LEFT
        private set

    fun setDragEdge(dragEdge: Int) {
        this.dragEdge = dragEdge
    }

    companion object {
        const val DRAG_EDGE_LEFT = 0x1
        const val DRAG_EDGE_RIGHT = 0x1 shl 1
        const val DRAG_EDGE_TOP = 0x1 shl 2
        const val DRAG_EDGE_BOTTOM = 0x1 shl 3
    }
}
