/*
 * Picks how to put a loading skeleton on a RecyclerView. The circle skeleton layout gets
 * HqoCircleUtilityButtonSkeletonRecyclerView with the same count and config, and any other layout
 * falls back to the library's applySkeleton.
 */
package com.brilatix.modules.home.view

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import com.brilatix.R
import com.brilatix.core.utils.extensions.resolveIfOrElse

@JvmOverloads
fun RecyclerView.applyHqoCircleUtilityButtonSkeleton(
    @LayoutRes listItemLayoutResId: Int,
    itemCount: Int = DEFAULT_ITEM_COUNT,
    config: SkeletonConfig = SkeletonConfig.default(context)
): Skeleton = resolveIfOrElse<Skeleton>(
    R.layout.item_home_module_cicle_skeleton == listItemLayoutResId,
    {
        HqoCircleUtilityButtonSkeletonRecyclerView(
            this,
            itemCount,
            config
        )
    },
    { applySkeleton(listItemLayoutResId, itemCount, config) }
)

/**
 * Six placeholder items are used when a caller passes no itemCount.
 */
private const val DEFAULT_ITEM_COUNT = 6
