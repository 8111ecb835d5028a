/*
 * Both touch overrides forward to ViewPager only while paging is enabled. When paging is disabled
 * they return false, so the pager neither intercepts touches from its pages nor handles swipes
 * itself.
 */
package com.brilatix.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swipe paging can be switched off
 */
public class TabViewPager(context: Context, attrs: AttributeSet?) : ViewPager(
    context, attrs
) {
    private var isPagingEnabled = true

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (this.isPagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (this.isPagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    /**
     * The change takes effect from the next touch event.
     */
    public fun setPagingEnabled(enabled: Boolean) {
        this.isPagingEnabled = enabled
    }
}
