/*
 * Creates rows for the original category layout. Each CategoriesViewHolder inflates
 * ItemArticlesSectionBinding and receives the adapter's click callbacks, primary color, font and
 * color providers, spacing flag and locale as given. The localized strings go in as the base
 * class's currentLocalizedStrings getter, not as a map, so holders read whatever
 * setLocalizedStrings stored last. BaseCategoriesAdapter supplies the item list, the diffing and
 * the binding.
 */
package com.brilatix.modules.home.adapter.content.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.util.Locale

class CategoriesAdapter(
    private val onSeeMoreClick: (CategoryDataEntity) -> Unit,
    private val onArticleClick: (CategoryInfoEntity, Map<View, String>) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    localizedStrings: Map<String, String>?,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val appLocale: Locale?
) : BaseCategoriesAdapter<CategoriesViewHolder>(localizedStrings) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return CategoriesViewHolder(
            ItemArticlesSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSeeMoreClick,
            onArticleClick,
            primaryColor,
            fontsProvider,
            currentLocalizedStrings,
            colorsProvider,
            isSpacingAdjustmentsEnabled,
            appLocale
        )
    }

}
