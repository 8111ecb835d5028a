/*
 * Holds one inflated skeleton item view and no other state.
 */
package com.brilatix.modules.home.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HqoCircleUtilityButtonSkeletonRecyclerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
