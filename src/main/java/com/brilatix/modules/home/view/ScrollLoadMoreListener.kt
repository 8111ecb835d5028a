/*
 * Adapts the nested scroll adapter's load-more event to a lambda, passing the current page number
 * through.
 */
package com.brilatix.modules.home.view

import com.brilatix.modules.home.adapter.NestedScrollViewOnScrollListenerAdapter

private class ScrollLoadMoreListener(private val onLoadMoreListener: (Int) -> Unit) :
    NestedScrollViewOnScrollListenerAdapter() {
    override fun onLoadMore(currentPage: Int) = onLoadMoreListener(currentPage)
}
