package com.brilatix.core.modules.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that binds one item of its adapter's list.
 */
abstract class BaseViewHolder<ItemType>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(item: ItemType)
}
