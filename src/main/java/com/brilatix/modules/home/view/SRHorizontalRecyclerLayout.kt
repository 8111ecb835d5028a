/*
 * A pull-to-refresh layout that stops intercepting a gesture once the finger has moved sideways
 * past the touch slop, so horizontally scrolling children keep the gesture. On a down event it
 * records the x position, and each later move is compared against that point.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SRHorizontalRecyclerLayout : SwipeRefreshLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private var prevX = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> prevX = MotionEvent.obtain(ev).x
            MotionEvent.ACTION_MOVE -> {
                val eventX = ev.x
                val xDiff = Math.abs(eventX - prevX)
                // prevX is not updated on moves, so the distance is measured from the down point.
                // For example, with a slop of 24, a down at 100 and a move to 130 gives 30, which
                // exceeds the slop and returns false.
                if (xDiff > touchSlop)
                    return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
