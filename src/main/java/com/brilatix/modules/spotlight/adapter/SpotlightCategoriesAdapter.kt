/*
 * Supplies the spotlight screen's list of category sections. Items are diffed with CategoriesDiff,
 * and every row is a CategoriesViewHolder. The click callback, providers, spacing flag, localized
 * strings and locale are given once to this adapter. They are then handed unchanged to each
 * holder, which passes them on to the article adapter it builds.
 */
package com.brilatix.modules.spotlight.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemSpotlightArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.adapter.content.category.CategoriesDiff
import java.util.Locale

class SpotlightCategoriesAdapter(
    private val onArticleClick: (CategoryInfoEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val localizedStrings: Map<String, String>?,
    private val appLocale: Locale?
) : BaseAdapter<CategoryDataEntity>(CategoriesDiff()) {

    /**
     * viewType is ignored, so every row gets the same section layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            ItemSpotlightArticlesSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onArticleClick,
            fontsProvider,
            colorsProvider,
            isSpacingAdjustmentsEnabled,
            localizedStrings,
            appLocale
        )
    }
}
