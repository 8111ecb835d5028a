/*
 * Drives paged loading from a NestedScrollView: on a downward scroll near the bottom of its last
 * child, it increments the page and calls onLoadMore. The loading flag stops further requests
 * until clear(). The onLoadingData flag blocks a new request until dataLoaded() is called, so
 * subclasses must call dataLoaded after each page arrives or paging stalls.
 */
package com.brilatix.modules.home.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView

@StabilityInferred(parameters = 0)
abstract class NestedScrollViewOnScrollListenerAdapter(
        previousTotal: Int = 0,
        private var currentPage: Int = 0
) : NestedScrollView.OnScrollChangeListener {

    private var loading = true
    private var onLoadingData: Boolean = false

    fun clear() {
        loading = true
        currentPage = 0
        onLoadingData = false
    }

    fun stopLoadingOnEmptyResult() {
        loading = false
    }

    fun dataLoaded() {
        onLoadingData = false
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.childCount - 1) != null) {
            // Loading starts within five viewport heights of the end. For example, a 2000px child
            // in a 300px viewport triggers once scrollY reaches 500.
            if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight * 5) {
                //code to fetch more data
                if (scrollY > oldScrollY) {
                    if (loading && !onLoadingData) {
                        onLoadingData = true
                        // Incremented before the call, so the first request after clear() asks for
                        // page 1.
                        currentPage++
                        onLoadMore(currentPage)
                    }
                }
            }
        }
    }

    abstract fun onLoadMore(currentPage: Int)
}
