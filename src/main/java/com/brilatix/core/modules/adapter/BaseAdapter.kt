/*
 * Hands each row to its holder's bindView, while the supplied DiffUtil callback decides which rows
 * change when a new list is submitted.
 */
package com.brilatix.core.modules.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter<ItemType>(
    diffCallback: DiffUtil.ItemCallback<ItemType>
) : ListAdapter<ItemType, BaseViewHolder<ItemType>>(diffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<ItemType>, position: Int) {
        holder.bindView(getItem(position))
    }
}
