/*
 * Binds one category row of the home content list. It wires the see-more control, restyles the
 * container and title, and fills a nested article list with at most four of the category's
 * contents. Article taps are forwarded unchanged to onArticleClick, together with the
 * shared-element view map that ArticleAdapter supplies. localizedStrings is a function, so each
 * bind reads the current strings map, both for the see-more description and for the adapter it
 * builds.
 */
package com.brilatix.modules.home.adapter.content.category

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemArticlesSectionV4Binding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.adapter.content.article.ArticleAdapter
import java.util.Locale

/**
 * Keeps only the callbacks and providers that every bind shares; nothing per item is stored in
 * fields, so each bindView call rebuilds the row from its item.
 */
class CategoriesViewHolderV4(
    private val binding: ItemArticlesSectionV4Binding,
    private val onSeeMoreClick: (CategoryDataEntity) -> Unit,
    private val onArticleClick: (CategoryInfoEntity, Map<View, String>) -> Unit,
    primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: () -> Map<String, String>?,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val appLocale: Locale?
) : BaseCategoriesViewHolder(binding.root) {

    override fun bindView(item: CategoryDataEntity, position: Int) {
        with(binding) {
            // Looked up on every bind; if the map or the key is missing, contentDescription
            // becomes null.
            viewAll.contentDescription = localizedStrings()?.get("Home_Screen_see_more")
            // The listener captures this bind's item, so a recycled holder reports the category it
            // currently shows.
            viewAll.setSingleClickListener {
                onSeeMoreClick(item)
            }
            // Background and bottom padding are reset on every bind; left, top and right padding
            // keep their current values.
            articlesCategoryContainer.setBackgroundColor(ContextCompat.getColor(articlesCategoryContainer.context, R.color.white))
            articlesCategoryContainer.setPadding(articlesCategoryContainer.paddingLeft, articlesCategoryContainer.paddingTop, articlesCategoryContainer.paddingRight, binding.articlesCategoryContainer.resources.getDimensionPixelSize(R.dimen.default_padding))

            // Adjust title top margin
            val titleParams = title.layoutParams as ConstraintLayout.LayoutParams
            // The layout params are changed and then reassigned, so the title requests a new
            // layout with the margin.
            titleParams.topMargin = binding.title.resources.getDimensionPixelSize(R.dimen.default_margin)
            title.layoutParams = titleParams

            title.text = item.name

            // When contents is null, the adapter of articlesList is not replaced.
            if (item.contents != null) {
                val resources = binding.articlesList.resources
                // Spacing alternates between even and odd positions
                val isLeftBackgroundElement = position % 2 == 0
                val spacingTop = isLeftBackgroundElement.resolveIfOrElse(
                    { resources.getDimensionPixelSize(R.dimen.default_margin) },
                    { resources.getDimensionPixelSize(R.dimen.default_padding) }
                )
                val spacingBottom = isLeftBackgroundElement.resolveIfOrElse(
                    { resources.getDimensionPixelSize(R.dimen.default_padding) },
                    { resources.getDimensionPixelSize(R.dimen.default_margin) }
                )
                // A new adapter is built on each bind, so the localized map and image sizes come
                // from this bind.
                articlesList.adapter = ArticleAdapter(
                    onClick = { contentEntity, transitionViewMap ->
                        onArticleClick(contentEntity, transitionViewMap)
                    },
                    fontsProvider = fontsProvider,
                    colorsProvider = colorsProvider,
                    isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled,
                    imageWidth = resources.getDimensionPixelSize(R.dimen.article_item_image_width),
                    imageHeight = resources.getDimensionPixelSize(R.dimen.article_item_image_height),
                    localizedStrings = localizedStrings(),
                    appLocale = appLocale
                ).apply {
                    // Caps the list at four items: with 7 contents only indices 0 to 3 are
                    // submitted, while 4 or fewer are submitted whole.
                    if (item.contents.size > 4) {
                        submitList(item.contents.subList(0, 4))
                    } else submitList(item.contents)
                }
            }

            // Font and text colour are taken from the providers on every bind, after the title
            // text is set.
            fontsProvider.bodyBoldFont.applyToViews(title)
            colorsProvider.getDefaultTextColor().setColorToViews(title)
        }
    }
}
