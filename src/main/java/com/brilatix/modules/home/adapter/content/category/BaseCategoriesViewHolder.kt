/*
 * Base for category row holders: subclasses fill in bindView, and SEE_MORE_BOUND caps how many
 * articles a row previews.
 */
package com.brilatix.modules.home.adapter.content.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.entities.homecontent.CategoryDataEntity

abstract class BaseCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(item: CategoryDataEntity, position: Int)

    companion object {
        const val SEE_MORE_BOUND: Int = 4
    }
}
