/*
 * Gives a RecyclerView a fixed number of placeholder rows for the circle-button skeleton. Each new
 * holder inflates the circle skeleton item. It wraps the image in a round shimmering skeleton and
 * the title in one built from the shared config, then shows both. Binding does nothing, so rows
 * keep the look they had when created.
 */
package com.brilatix.modules.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.material.imageview.ShapeableImageView
import com.brilatix.R

class HqoCircleUtilityButtonSkeletonRecyclerViewAdapter(
    private val itemCount: Int,
    private val config: SkeletonConfig
) : RecyclerView.Adapter<HqoCircleUtilityButtonSkeletonRecyclerViewHolder>() {

    override fun getItemCount(): Int {
        // The count comes from the constructor and never changes, since no data lies behind the
        // rows.
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HqoCircleUtilityButtonSkeletonRecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_home_module_cicle_skeleton, parent, false)
        val imageView = itemView.findViewById<ShapeableImageView>(R.id.skeleton_circle_item_1_image)
        val textView = itemView.findViewById<TextView>(R.id.skeleton_circle_item_1_title)

        // Params are saved before wrapping and then set on each skeleton wrapper, so it keeps the
        // child's size and constraints.
        val imageViewLayoutParams = imageView.layoutParams
        val textViewLayoutParams = textView.layoutParams

        // Circular mask: corner radius is half of the tile size
        val imageViewSkeletonLayout = imageView.createSkeleton(
            SkeletonConfig(
                ContextCompat.getColor(imageView.context, SkeletonLayout.DEFAULT_MASK_COLOR),
                imageView.resources.getDimensionPixelSize(R.dimen.circle_module_tile_size) * 0.5f,
                true,
                ContextCompat.getColor(imageView.context, SkeletonLayout.DEFAULT_SHIMMER_COLOR),
                2000L,
                SkeletonLayout.DEFAULT_SHIMMER_DIRECTION,
                0
            )
        ) as SkeletonLayout
        // Unlike the image, the title uses the caller's config. The image radius above is half the
        // tile dimension, so a 48px tile gives 24f.
        val textViewSkeletonLayout = textView.createSkeleton(config = config) as SkeletonLayout

        imageViewSkeletonLayout.layoutParams = imageViewLayoutParams
        // Shown once at creation; with an empty onBindViewHolder, recycled holders still show it.
        imageViewSkeletonLayout.showSkeleton()

        textViewSkeletonLayout.layoutParams = textViewLayoutParams
        textViewSkeletonLayout.showSkeleton()

        return HqoCircleUtilityButtonSkeletonRecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HqoCircleUtilityButtonSkeletonRecyclerViewHolder, position: Int) {
        // no op
    }
}
