/*
 * Shows discover articles in a RecyclerView, diffing them by uuid and building each row as a
 * DiscoverArticleViewHolder with the fonts, colors, spacing flag, localized strings and locale
 * given here. A click hands the clicked entity and that row's image view to onClick.
 */
package com.brilatix.modules.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.util.Locale

class DiscoverArticleAdapter(
    private val onClick: (entity: CategoryInfoEntity, sharedView: View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val localizedStrings: Map<String, String>?,
    private val appLocale: Locale?
) : BaseAdapter<CategoryInfoEntity>(ARTICLE_DIFF) {
    companion object {
        private val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            // Uuid decides identity, and full equality then decides whether the row is rebound, so
            // a changed title under one uuid updates in place.
            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set on every bind, replacing the listener left from this holder's previous item.
        holder.itemView.setSingleClickListener {
            // Position is read at click time, so inserts or removals since binding still give the
            // right item; NO_POSITION clicks are ignored.
            val adapterPosition = holder.bindingAdapterPosition
            // The cast holds because onCreateViewHolder only creates DiscoverArticleViewHolder
            // instances.
            if (adapterPosition != RecyclerView.NO_POSITION) onClick(getItem(adapterPosition), (holder as DiscoverArticleViewHolder).binding.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverArticleViewHolder {
        val binding = ItemArticleDiscoveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscoverArticleViewHolder(binding, fontsProvider, colorsProvider, isSpacingAdjustmentsEnabled, localizedStrings, appLocale)
    }
}
