/*
 * Starts paging from a RecyclerView scroll callback. Once the item count has grown since the last
 * request and the user is within visibleThreshold items of the end, it moves to the next page and
 * calls onLoadMore. The loading flag then blocks further requests until new items arrive.
 */
package com.brilatix.modules.amenities.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerOnScrollListenerAdapter(
    private val linearLayoutManager: LinearLayoutManager,
    // The minimum amount of items to have below your current scroll position before loading more.
    private val visibleThreshold: Int = 3,
    private var previousTotal: Int = 0,
    private var currentPage: Int = 0
) : RecyclerView.OnScrollListener() {
    private var loading = true

    fun clear() {
        previousTotal = 0
        currentPage = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            // Loading ends only when the total grows past the count recorded at the last request.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // For example, with 20 items, 6 on screen, the first visible at 12 and a threshold of 3,
        // 20 - 6 = 14 is at most 15, so page 1 is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)
        ) {
            currentPage++
            onLoadMore(currentPage)

            loading = true
        }
    }

    abstract fun onLoadMore(currentPage: Int)

    /**
     * This allows the next scroll past the threshold to request another page even though the last
     * one added no items.
     */
    fun stopLoadingOnEmptyResult() {
        loading = false
    }
}
