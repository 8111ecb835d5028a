/*
 * Shows a paged, scrollable list of companies and forwards taps and page requests to the
 * presenter. onViewCreated sets up the toolbar and requests the first page, and the scroll
 * listener requests each later page. setCompanies merges every returned page into the adapter's
 * list and drops duplicate uuids. The optional filteredTypes argument is sent with every request,
 * and screenTitle, when not blank, replaces the localized title. One random page-view uuid is
 * shared by the impression event and by every item click.
 */
package com.brilatix.modules.companies.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.companies.di.DaggerCompaniesComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.core.entities.track.v2.MerchantDirectoryProperties
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentCompaniesBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.companies.adapter.CompaniesAdapter
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.di.CompaniesComponent
import com.brilatix.modules.companies.presenter.CompaniesPresenter
import java.util.UUID

class CompaniesFragment : BaseFragment<CompaniesPresenter, CompaniesContract.View, FragmentCompaniesBinding>(),
    CompaniesContract.View {

    companion object {
        const val ARGUMENT_SCREEN_TITLE = "screenTitle"
        const val ARGUMENT_FILTERED_TYPES = "filteredTypes"
        fun newInstance(arguments: Bundle? = null): CompaniesFragment {
            return CompaniesFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Built lazily because it needs the activity's application, which is only reachable once the
     * fragment is attached.
     */
    private val component by lazy {
        DaggerCompaniesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Each row click sends the company, a one-entry shared-element map for the tapped view, and
     * this screen's page-view uuid.
     */
    private val adapter by lazy {
        CompaniesAdapter(
            { company, view -> presenter.handleItemClick(company, mapOf(view.toTransitionPair()), pageViewTrackingUuid) },
            fontsProvider,
            colorsProvider
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Created on first use and kept for the life of this fragment instance, so the impression and
     * all clicks carry the same id.
     */
    private val pageViewTrackingUuid by lazy { UUID.randomUUID().toString() }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompaniesBinding get() = FragmentCompaniesBinding::inflate
    override fun getLocalizationKeys() = listOf(
        "Company_Directory",
        "Companies_no_content",
        "Accessibility_back_button"
    )

    override val viewForBind get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar height comes from a dimension resource and replaces the layout's value.
        binding.appbar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            val height = resources.getDimensionPixelSize(R.dimen.companies_app_bar_height_v2)
            this.height = height
        }
        with(requireActivity()) {
            if (this is AppCompatActivity) enableBackButton(binding.toolbar)
            if (this is AppCompatActivity) setDefaultHomeIcon(
                ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.bg_toolbar_icon, null),
                ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.ic_toolbar_back, null)
            )
        }
        // Back navigation closes the whole activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // The first request names only the filter, so the presenter's default page applies; later
        // pages come from onLoadMore.
        presenter.loadData(filteredTypes = arguments?.getString(ARGUMENT_FILTERED_TYPES, null))

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
            // The listener supplies the page number, and the same filter argument is sent again
            // with it.
            override fun onLoadMore(currentPage: Int) {
                presenter.loadData(currentPage, arguments?.getString(ARGUMENT_FILTERED_TYPES, null))
            }
        }
        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.recyclerView.adapter = adapter
        (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
            // Adds the status bar height to the existing margin, so the toolbar sits below the
            // status bar of the full-screen activity. Any margin set in the layout is kept.
            topMargin += requireContext().getStatusBarHeight()
        }.also {
            // Reassigning layoutParams makes the view apply the changed margin.
            binding.toolbar.layoutParams = it
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A missing or blank screenTitle falls back to the localized Company_Directory text.
        val title = arguments?.getString(ARGUMENT_SCREEN_TITLE, "") ?: ""
        (requireActivity() as? AppCompatActivity)?.title =
            title.takeIf { it.isNotBlank() } ?: texts["Company_Directory"]
        binding.noContentTitle?.text = texts["Companies_no_content"]
        binding.toolbar.navigationContentDescription = texts["Accessibility_back_button"]
    }

    override fun setCompanies(companies: List<CompanyEntity>?) {
        // The code works on a copy of the adapter's list, because submitList is given a new list
        // and the current one is not modified in place.
        with(adapter.currentList.toMutableList()) {
            // The impression is tracked only while nothing is shown yet, which means on the first
            // page. The uuids are sent in the order received. A null result at that point still
            // tracks an empty list.
            if (isEmpty()) {
                presenter.trackEventHelixV2(
                    eventType = TrackEventTypeEntityV2.COMPANY_DIRECTORY_LIVE_VIEW_IMPRESSION,
                    properties = MerchantDirectoryProperties(
                        pageViewUuid = pageViewTrackingUuid,
                        orderedArrayOfCompanyUuid = companies?.mapNotNull { it.uuid } ?: emptyList()
                    )
                )
            }
            companies?.let {
                // An empty page tells the scroll listener to stop asking for more pages.
                if (it.isEmpty()) {
                    onScrollListener.stopLoadingOnEmptyResult()
                }
                addAll(companies)
                // distinctBy keeps the first item for each uuid, so a company repeated on a later
                // page stays at its earlier position. For example, pages [A,B] then [B,C] give
                // [A,B,C]. Items with a null uuid share one key, so only the first of them is
                // kept.
                val uniqueItems = distinctBy { it.uuid }
                adapter.submitList(uniqueItems.toMutableList())
            }
        }

        // Exactly one of the list and the empty-state title is shown, depending on whether the
        // adapter holds any items.
        binding.recyclerView.setVisible(adapter.currentList.isNotEmpty())
        binding.noContentTitle?.setVisible(adapter.currentList.isEmpty())
    }

    override fun applyColors() {
        // do nothing
    }

    /**
     * Only the empty-state title's body font and the collapsing toolbar's fonts are styled here.
     */
    override fun applyFonts() {
        with(fontsProvider) {
            bodyFont.applyToViews(binding.noContentTitle)
            applyToCollapsingToolbar(binding.collapsing)
        }
    }

    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter
}
