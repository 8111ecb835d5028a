/*
 * Shows amenity categories in a paged list and forwards user actions to the presenter. Scrolling
 * near the end makes the scroll listener call loadData with the next page number. The presenter
 * answers through setCategories, which merges that page into the adapter's list, drops repeated
 * uuids and sorts by category weight. An amenity_uuid argument opens that amenity once, on the
 * first result that arrives. showLoading, hideLoading and setCategories together decide which of
 * the list, the progress layout and the empty title is visible.
 */
package com.brilatix.modules.amenities.view

import com.brilatix.core.utils.remoteconfig.HQODevRemoteConfig
import com.brilatix.core.utils.extensions.toTransitionPair
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.modules.amenities.adapter.AmenitiesAdapter
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.di.AmenitiesComponent
import com.brilatix.modules.amenities.di.DaggerAmenitiesComponent
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter
import com.brilatix.app.HqoApplication

class AmenitiesFragment : BaseFragment<AmenitiesPresenter, AmenitiesContract.View, FragmentAmenitiesBinding>(), AmenitiesContract.View {

    companion object {
        /**
         * Arguments key whose value, when present, replaces the localized toolbar title.
         */
        const val ARGUMENT_TOOLBAR_TITLE = "title"

        /**
         * The activity passes its intent extras here, so title and amenity_uuid come from whoever
         * launched it.
         */
        fun newInstance(arguments: Bundle? = null): AmenitiesFragment =
            AmenitiesFragment().apply { this.arguments = arguments }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding
        get() = FragmentAmenitiesBinding::inflate

    override fun getLocalizationKeys(): List<String> = listOf(
            "Amenities_title",
            "Accessibility_back_button"
        )

    override val viewForBind: AmenitiesContract.View get() = this

    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    /**
     * Built on first use in onViewCreated. A click passes the tapped view to the presenter as the
     * shared-element pair.
     */
    private val adapter by lazy {
        AmenitiesAdapter({ item, view -> presenter.handleItemClick(item, mapOf(view.toTransitionPair())) }, fontsProvider, colorsProvider, HQODevRemoteConfig.SPACING_ADJUSTMENTS_ENABLED.isEnabled)
    }

    /**
     * Requires the application to be HqoApplication, otherwise the cast throws.
     */
    private val component: AmenitiesComponent by lazy { DaggerAmenitiesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun injectDependencies() {
        with(component) { inject(this@AmenitiesFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_back, null)
        )
        binding.toolbar.setNavigationOnClickListener { presenter.handleBackButtonClick() }

        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = layoutManager
        // Assigned here and used by setCategories, so setCategories must not run before
        // onViewCreated or the lateinit access throws.
        onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
            override fun onLoadMore(currentPage: Int) {
                presenter.loadData(currentPage)
            }
        }

        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.recyclerView.adapter = adapter
    }

    override fun setCategories(categories: List<AmenityCategoryEntity>?) {

        val currentList = adapter.currentList.toMutableList()
        categories?.run {
            // An empty page tells the listener to stop asking for more.
            if (isEmpty()) onScrollListener.stopLoadingOnEmptyResult()
            currentList.addAll(this)

            // Set.add returns false for a uuid already seen, so the first copy wins. For example,
            // existing [A, B] plus page [B, C] gives [A, B, C] and keeps the old B. At most one
            // null-uuid category survives.
            val uniqueItems = mutableSetOf<String?>()
            val newList = currentList.filter { type ->
                uniqueItems.add(type.uuid)
            }.toMutableList()

            // The whole merged list is reordered, so later pages can land between earlier items.
            if (newList.size > 1) {
                newList.sortBy { it.categoryWeight }
            }

            adapter.submitList(newList)

            val amenityUuid = arguments?.getString("amenity_uuid", "").orEmpty()

            if(amenityUuid.isNotBlank()) {
                newList.flatMap { it.amenities.orEmpty() }.firstOrNull { it.uuid == arguments?.getString("amenity_uuid", "").orEmpty()}?.let {
                    presenter.handleItemClick(it, emptyMap())
                }

                // Removed even when no match was found, so only the first delivered result is
                // searched and later pages never reopen it.
                arguments?.remove("amenity_uuid")
            }
        }

        // Runs even for null categories, so visibility always follows whatever the adapter already
        // holds.
        binding.recyclerView.setVisible(adapter.currentList.isNotEmpty())
        if(adapter.currentList.isEmpty()) {
            binding.noContentTitle?.visibility = View.VISIBLE
        } else {
            binding.noContentTitle?.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        binding.progressLayout?.visibility = View.GONE
    }

    /**
     * hideLoading only hides the progress layout; the list comes back through setCategories.
     */
    override fun showLoading() {
        binding.recyclerView?.visibility = View.GONE
        binding.noContentTitle?.visibility = View.GONE
        binding.progressLayout?.visibility = View.VISIBLE
    }

    override fun setLocalization(localizationData: Map<String, String>) {
        (requireActivity() as? AppCompatActivity)?.title = arguments?.getOrFallback(
            ARGUMENT_TOOLBAR_TITLE,
            localizationData["Amenities_title"] ?: getString(com.brilatix.R.string.title_amenities)
        )
        binding.toolbar.navigationContentDescription = localizationData["Accessibility_back_button"]
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.loading)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.noContentTitle, binding.loading)
        val bodyBold = fontsProvider.bodyBoldFont
        bodyBold.applyToViews(binding.noContentTitle, binding.loading)

        // The collapsing toolbar exists only in some layout variants, hence the null-safe calls.
        // The expanded title keeps its default typeface when titleFont is null.
        binding.collapsing?.setCollapsedTitleTypeface(bodyBold)
        fontsProvider.titleFont?.let { titleFont ->
            binding.collapsing?.setExpandedTitleTypeface(titleFont)
        }
    }
}
