/*
 * Binds CategoryInfoEntity items into ArticleViewHolder rows and passes each holder the shared
 * fonts, colors, image size, spacing flag and localization. ARTICLE_DIFF keeps a row when its uuid
 * matches and rebinds it only when the entities differ by equality.
 */
package com.brilatix.modules.home.adapter.content.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemArticleBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.util.Locale

/**
 * Lists articles. A click passes the item plus its image keyed by its transition name, as the
 * shared-element pair.
 */
@StabilityInferred(parameters = 0)
class ArticleAdapter(
        private val onClick: (CategoryInfoEntity, Map<View, String>) -> Unit,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider,
        private val isSpacingAdjustmentsEnabled: Boolean,
        private val imageWidth: Int,
        private val imageHeight: Int,
        private val localizedStrings: Map<String, String>?,
        private val appLocale: Locale?,
) : BaseAdapter<CategoryInfoEntity>(diffCallback = ARTICLE_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set again on every bind, replacing the one from the row's previous item.
        holder.itemView.setSingleClickListener {
            // The item is looked up at click time through bindingAdapterPosition, so a row that
            // moved after binding reports its current item. getOrNull drops clicks when the
            // position is NO_POSITION (-1) or past the end of the list. The cast below holds
            // because onCreateViewHolder creates only ArticleViewHolder.
            currentList.getOrNull(holder.bindingAdapterPosition)?.let { item ->
                onClick(item, mapOf((holder as ArticleViewHolder).binding.image.let { it to it.transitionName }))
            }
        }
    }

    /**
     * Every view type gets the same holder class, which is what the click listener's cast relies
     * on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArticleViewHolder(
        binding = ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        fontsProvider = fontsProvider,
        colorsProvider = colorsProvider,
        isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        localizedStrings = localizedStrings,
        appLocale = appLocale,
    )

    companion object {
        private val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean {
                // Identity rests on uuid alone, so two entries sharing a uuid are treated as the
                // same row.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean {
                // Uses CategoryInfoEntity's equals, so whatever that compares decides whether an
                // unchanged row is rebound.
                return oldItem == newItem
            }
        }
    }
}
