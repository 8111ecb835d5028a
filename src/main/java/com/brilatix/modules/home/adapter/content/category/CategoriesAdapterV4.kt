/*
 * Creates category rows for the V4 layout in the same way as CategoriesAdapter, inflating
 * ItemArticlesSectionV4Binding into CategoriesViewHolderV4. The callbacks, color, providers,
 * spacing flag and locale pass unchanged to each holder. Strings are passed as the
 * currentLocalizedStrings getter, so later setLocalizedStrings calls reach existing holders on
 * their next bind. The class is open, so subclasses can change how holders are created.
 */
package com.brilatix.modules.home.adapter.content.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemArticlesSectionV4Binding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.util.Locale

open class CategoriesAdapterV4(
    private val onSeeMoreClick: (CategoryDataEntity) -> Unit,
    private val onArticleClick: (CategoryInfoEntity, Map<View, String>) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    localizedStrings: Map<String, String>?,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val appLocale: Locale?
) : BaseCategoriesAdapter<CategoriesViewHolderV4>(localizedStrings) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolderV4 {
        // Inflated without attaching to parent; RecyclerView adds the view when it lays out the
        // row.
        return CategoriesViewHolderV4(
            ItemArticlesSectionV4Binding.inflate(LayoutInflater.from(parent.context), parent, false),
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
