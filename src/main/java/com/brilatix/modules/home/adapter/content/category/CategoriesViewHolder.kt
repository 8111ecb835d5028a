/*
 * Fills one category row with a see-more label, the category title and a nested list of at most
 * SEE_MORE_BOUND articles. Strings are read through the localizedStrings getter on each bind, so a
 * rebind after the adapter changes its strings shows the current text. Article taps pass straight
 * to onArticleClick together with their shared views, and see-more taps pass the whole category
 * item to onSeeMoreClick.
 */
package com.brilatix.modules.home.adapter.content.category

import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.adapter.content.article.ArticleAdapter
import java.util.Locale

class CategoriesViewHolder(
    private val binding: ItemArticlesSectionBinding,
    private val onSeeMoreClick: (CategoryDataEntity) -> Unit,
    private val onArticleClick: (CategoryInfoEntity, Map<View, String>) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: () -> Map<String, String>?,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val appLocale: Locale?
) : BaseCategoriesViewHolder(binding.root) {

    override fun bindView(item: CategoryDataEntity, position: Int) {
        with(binding) {
            viewAll.text = `$InternalALPlugin`.getStringNoDefaultValue(
                itemView.context,
                R.string.see_more,
                localizedStrings()?.get("Home_Screen_see_more")
            )
            // This is read only from the map, so it is null when no strings are loaded or the key
            // is absent.
            viewAll.contentDescription = localizedStrings()?.get("Home_Screen_see_more")
            viewAll.setTextColor(primaryColor)
            // The lambda captures this bind's item, so a recycled holder reports the category it
            // currently shows.
            viewAll.setSingleClickListener { onSeeMoreClick(item) }
            title.text = item.name

            item.contents?.let {
                // A new ArticleAdapter is built on every bind. It takes its image size from
                // dimension resources and a snapshot of the strings map, so string changes reach
                // it only through another bind.
                articlesList.adapter = ArticleAdapter(
                    { article, sharedViews -> onArticleClick(article, sharedViews) },
                    fontsProvider,
                    colorsProvider,
                    isSpacingAdjustmentsEnabled,
                    articlesList.resources.getDimensionPixelSize(R.dimen.article_item_image_width),
                    articlesList.resources.getDimensionPixelSize(R.dimen.article_item_image_height),
                    localizedStrings(),
                    appLocale
                ).apply {
                    // Only a preview of the category is shown; the rest is reachable via "see more"
                    if (it.size > SEE_MORE_BOUND) {
                        // For example, 7 articles with a bound of 4 give subList(0, 4), which is
                        // indices 0 to 3 and a view over the original list.
                        submitList(it.subList(0, SEE_MORE_BOUND))
                    } else {
                        // Lists of four or fewer, including an empty one, are shown in full.
                        submitList(it)
                    }
                }
            }

            // Fonts and the title color are reapplied on every bind, so recycled rows get the same
            // styling.
            applyToViews(fontsProvider.bodyBoldFont, title)
            applyToViews(fontsProvider.bodyFont, viewAll)
            setColorToViews(colorsProvider.defaultTextColor, title)
        }
    }

}
