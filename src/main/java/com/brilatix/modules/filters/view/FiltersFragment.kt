/*
 * Shows the filter categories as wrapping chips and lets the user pick, clear and apply them.
 * Clicks, back presses and button taps are forwarded to the presenter. The contract's view
 * methods, such as setFiltersItems, onSelectedItemsChanged and setLocalization, fill and update
 * the screen. The categories preselected at launch live in the fragment arguments. They are pushed
 * to both the adapter and the presenter when items arrive, and again after a clear. Dependencies
 * are injected from a Dagger component built on top of the application component.
 */
package com.brilatix.modules.filters.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.filters.di.DaggerFiltersComponent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentFiltersBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.filters.adapter.FiltersAdapter
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.di.FiltersComponent
import com.brilatix.modules.filters.presenter.FiltersPresenter

class FiltersFragment : BaseToolbarFragment<FiltersPresenter, FiltersContract.View, FragmentFiltersBinding>(), FiltersContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFiltersBinding
        get() = FragmentFiltersBinding::inflate

    /**
     * The component is built on first use, so by then the fragment must be attached to an activity
     * whose application is an HqoApplication. The cast throws if it is not.
     */
    private val component: FiltersComponent by lazy {
        DaggerFiltersComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val viewForBind: FiltersContract.View get() = this

    override val toolbarId: Int = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * A back press applies the current selection, just like the toolbar arrow and the show-results
     * button, so every exit goes through applyFilters.
     */
    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        presenter.applyFilters()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.enableBackButton(binding.toolbar)
        }

        binding.toolbar.setNavigationOnClickListener {
            presenter.applyFilters()
        }
        // Clear all does not simply empty the selection: after the reset, the categories passed at
        // launch are preselected again. For example, if the screen opens with A and B and the user
        // adds C, clear all leaves A and B selected. With no launch list, only the reset happens.
        binding.clearAll.setOnClickListener {
            presenter.resetFilters()
            arguments?.let { args ->
                val savedCategories = if (Build.VERSION.SDK_INT > 33) args.getParcelableArrayList(
                    "selected_filter_categories",
                    CategoryDataEntity::class.java
                ) else args.getParcelableArrayList<CategoryDataEntity>(
                    "selected_filter_categories"
                )
                savedCategories?.let { list ->
                    (binding.filtersList.adapter as? FiltersAdapter)?.setPreselectedCategories(list)
                    presenter.setPreselectedFilters(list)
                }
            }
        }

        binding.showResults.background = requireContext().getRippleDrawable(getPrimaryColor())
        binding.showResults.setOnClickListener {
            presenter.applyFilters()
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyFonts() {
        fontsProvider.bodyRegularFont.applyToViews(binding.clearAll, binding.filtersTitle)
        val bodyBoldFont = fontsProvider.bodyBoldFont
        binding.collapsing.apply {
            setCollapsedTitleTypeface(bodyBoldFont)
        }
        bodyBoldFont.applyToViews(binding.showResults)
        // When no title font is provided, the expanded title keeps its default typeface.
        fontsProvider.titleFont?.let { font ->
            binding.collapsing.apply {
                setExpandedTitleTypeface(font)
            }
        }
    }

    override fun applyColors() {
        val defaultTextColor = colorsProvider.defaultTextColor
        binding.collapsing.apply {
            setExpandedTitleColor(defaultTextColor)
            setCollapsedTitleTextColor(defaultTextColor)
        }
    }

    private var localizedStrings: Map<String, String>? = null
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.collapsing.apply {
            // A key missing from texts gives null, so that view is left with no text.
            title = texts[KEY_FILTER_TITLE]
        }
        binding.filtersTitle.text = texts[KEY_FILTER_SECTION_TITLE]
        binding.clearAll.text = texts[KEY_FILTER_CLEAR_ALL]
        binding.showResults.text = texts[KEY_FILTER_SAVE]
        binding.toolbar.navigationContentDescription = texts[KEY_ACCESSIBILITY_BACK_BUTTON]
        // Updating content padding to the footer height after setting localized strings
        binding.footer.measure(0, 0)
        // measure(0, 0) passes unspecified specs, so measuredHeight is the footer's natural height
        // for its new text. Using that height as bottom padding keeps the last rows from being
        // hidden under the footer.
        binding.contentList.setPadding(binding.contentList.paddingLeft, binding.contentList.paddingTop, binding.contentList.paddingRight, binding.footer.measuredHeight)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        KEY_FILTER_TITLE,
        KEY_FILTER_CLEAR_ALL,
        KEY_FILTER_SECTION_TITLE,
        KEY_FILTER_SAVE,
        KEY_ACCESSIBILITY_BACK_BUTTON
    )

    private var filterItems: List<CategoryDataEntity>? = null

    override fun onSelectedItemsChanged(selectedItems: List<CategoryDataEntity>) {
        // Clear all is visible only while at least one category is selected.
        binding.clearAll.setVisible(selectedItems.isNotEmpty())
    }

    /**
     * Each call creates a new layout manager and adapter, so any earlier adapter state is dropped.
     * The selection is then rebuilt from the launch arguments below.
     */
    override fun setFiltersItems(items: List<CategoryDataEntity>) {
        filterItems = items

        // Setting up category filters
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        // FLEX_START packs the chips from the start edge, and the flexbox wraps them onto new rows
        // as needed.
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.filtersList.layoutManager = flexboxLayoutManager
        binding.filtersList.adapter = FiltersAdapter({ presenter.onItemClick(it) }, fontsProvider).also { adapter ->
            adapter.submitList(filterItems)
        }

        // This runs only after the adapter is assigned, so the cast to FiltersAdapter finds it.
        // The list is read with the same API-level split as the clear-all handler.
        arguments?.let { args ->
            val savedCategories = if (Build.VERSION.SDK_INT > 33) args.getParcelableArrayList("selected_filter_categories", CategoryDataEntity::class.java) else args.getParcelableArrayList<CategoryDataEntity>("selected_filter_categories")
            savedCategories?.let { list ->
                presenter.setPreselectedFilters(list)
                (binding.filtersList.adapter as? FiltersAdapter)?.setPreselectedCategories(list)
                presenter.setPreselectedFilters(list)
            }

        }
    }

    companion object {
        private const val KEY_FILTER_TITLE = "Filter"
        private const val KEY_FILTER_CLEAR_ALL = "Clear_all"
        private const val KEY_FILTER_SECTION_TITLE = "Filter_section_title"
        private const val KEY_FILTER_SAVE = "Filter_Show_results"
        private const val KEY_ACCESSIBILITY_BACK_BUTTON = "Accessibility_back_button"

        /**
         * A null list is stored as a null value under the key. Every later read then returns null,
         * and no categories are preselected.
         */
        fun newInstance(preselectedCategories: List<CategoryDataEntity>?): FiltersFragment {
            return FiltersFragment().apply {
                arguments = bundleOf(
                    "selected_filter_categories" to preselectedCategories
                )
            }
        }
    }
}
