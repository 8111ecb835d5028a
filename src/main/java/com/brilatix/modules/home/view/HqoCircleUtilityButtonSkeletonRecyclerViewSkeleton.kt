package com.brilatix.modules.home.view

import androidx.recyclerview.widget.RecyclerView

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonStyle

/**
 * The circle counterpart of the library's recycler skeleton: showSkeleton swaps in the circle
 * placeholder adapter, showOriginal puts the list's own adapter back.
 */
class HqoCircleUtilityButtonSkeletonRecyclerView(
    private val recyclerView: RecyclerView,
    itemCount: Int,
    config: SkeletonConfig
) : Skeleton, SkeletonStyle by config {

    private val originalAdapter = recyclerView.adapter
    private val skeletonAdapter = HqoCircleUtilityButtonSkeletonRecyclerViewAdapter(itemCount, config)

    override fun showOriginal() {
        recyclerView.adapter = originalAdapter
    }

    override fun showSkeleton() {
        recyclerView.adapter = skeletonAdapter
    }

    override fun isSkeleton(): Boolean = recyclerView.adapter == skeletonAdapter
}
