/*
 * Binds one spotlight section in a list. It sets the section title and its bold font, gives the
 * section root a transition name based on the section's uuid, and fills the nested article list
 * through a new DiscoverArticleAdapter. That adapter gets the providers, flags, strings and locale
 * the holder was built with. Article taps go to onArticleClick along with the section root view.
 */
package com.brilatix.modules.spotlight.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemSpotlightArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import android.view.View
import java.util.Locale

class CategoriesViewHolder(
    private val binding: ItemSpotlightArticlesSectionBinding,
    private val onArticleClick: (CategoryInfoEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val localizedStrings: Map<String, String>?,
    private val appLocale: Locale?
) : BaseViewHolder<CategoryDataEntity>(binding.root) {

    override fun bindView(item: CategoryDataEntity) {
        with(binding) {
            title.text = item.name
            // The section's root is the shared element of its posts' opening, named per section.
            root.transitionName = "transition_articles_section_%s".format(item.uuid)
            // When contents is null no adapter is set, so a recycled holder keeps the article
            // adapter from its earlier bind.
            item.contents?.let {
                // A new adapter is built on every bind, so the article list is not diffed against
                // the section this holder showed before.
                articlesList.adapter = DiscoverArticleAdapter(
                    onClick = { article, _ -> onArticleClick.invoke(article, root) },
                    fontsProvider = fontsProvider,
                    colorsProvider = colorsProvider,
                    isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled,
                    localizedStrings = localizedStrings,
                    appLocale = appLocale
                ).apply {
                    submitList(
                        it
                    )
                }
            }

            fontsProvider.bodyBoldFont.applyToViews(title)
        }
    }
}
