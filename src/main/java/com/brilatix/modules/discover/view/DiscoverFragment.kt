/*
 * Shows a feed of article categories in a two-column grid, with removable filter chips, a skeleton
 * placeholder and a collapsing toolbar. The fragment is the view half of a presenter pair: taps,
 * pull-to-refresh and filter-screen results go to the presenter, and the presenter pushes data
 * back through setList, displayFilters, setLocalization and the other contract methods. Filter
 * selection runs through an activity-result launcher registered in onCreate, whose result goes to
 * handleSelectedFilters. A launch argument switches the toolbar's title alignment, insets and home
 * icon between two layouts. The localized text map is shared state that each adapter receives when
 * it is constructed.
 */
package com.brilatix.modules.discover.view

import com.brilatix.app.HqoApplication
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.brilatix.core.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentDiscoverBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.adapter.FilterItemAdapter
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.di.DaggerDiscoverComponent
import com.brilatix.modules.discover.di.DiscoverComponent
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.filters.contract.FilterActivityResultContract
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.utils.extensions.getSkeletonConfig
import java.util.Locale

/**
 * Also acts as ParentFragmentCallback for the hosting screen; its ChildFragmentCallback comes from
 * the parent fragment in onAttach.
 */
class DiscoverFragment : BaseFragment<DiscoverPresenter, DiscoverContract.View, FragmentDiscoverBinding>(),
    DiscoverContract.View, ParentFragmentCallback {
    /**
     * Always evaluates to true; it only reaches the article adapter's constructor.
     */
    private val isSpacingAdjustmentsEnabled by lazy { true }
    /**
     * False when there are no arguments or the key is absent; it drives title gravity and toolbar
     * insets in onViewCreated.
     */
    private val isMultiplePromotedPostsEnabled by lazy {
        arguments?.getBoolean("show-multiple-promoted-posts", false) ?: false
    }
    private var adapter: DiscoverArticleAdapter? = null
    private var filterAdapter: FilterItemAdapter? = null
    /**
     * Filled by setLocalization. Each adapter receives the value held at its construction, so the
     * article adapter built in onViewCreated gets null if localization has not arrived yet, and
     * later reassignment does not reach it.
     */
    private var localizedStrings: Map<String, String>? = null
    private var callback: ChildFragmentCallback? = null
    private var discoverListSkeleton: Skeleton? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiscoverBinding
        get() = FragmentDiscoverBinding::inflate

    override val viewForBind: DiscoverContract.View
        get() = this

    /**
     * Built lazily on first injection from the application-wide component plus this view. It needs
     * an attached activity whose application is HqoApplication, otherwise the cast throws.
     */
    private val component: DiscoverComponent by lazy {
        DaggerDiscoverComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * setLocalization reads five of these keys directly; the whole returned map is also handed to
     * both adapters.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "nav_bottom_Discover",
            "Filter",
            "Discover_no_content",
            "No_filter_result_body",
            "Discover_Screen_Clear_Filter",
            "Accessibility_hamburger_menu_button",
            "event_discount_percent_label"
        )

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: attaching this fragment anywhere except under a parent implementing
        // ChildFragmentCallback throws here.
        callback = parentFragment as ChildFragmentCallback
    }

    private lateinit var activityResultLauncher: ActivityResultLauncher<Bundle>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because result launchers must be registered before the
        // fragment is started. The callback passes the selected categories, or null if the bundle
        // lacks them, to the presenter.
        activityResultLauncher = registerForActivityResult(
            FilterActivityResultContract()
        ) { result ->
            @Suppress("DEPRECATION")
            presenter.handleSelectedFilters(result?.getParcelableArrayList<CategoryDataEntity>("selected_filter_categories"))
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives the launcher and decides whether to open the filter screen with
        // it.
        binding.filter.setSingleClickListener { presenter.handleOpenFilterClick(activityResultLauncher) }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The built-in spinner is stopped at once; loading feedback comes from showLoading and
            // hideLoading instead.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.loadContent(true)
        }
        // Two columns, so eight skeleton items fill four rows.
        binding.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)

        // getting the appLanguage from shared preferences
        val languageJsonString = sharedPreferences.getString("selected_language", null)
        // The language preference is stored as JSON; when nothing is saved, appLanguage ends up
        // null.
        val language = if (languageJsonString == null) null
        else Gson().fromJson(languageJsonString, Language::class.java)
        // A stored code such as "fr" becomes a Locale through forLanguageTag; a null code leaves
        // appLanguage null.
        val appLanguage = language?.languageCode?.let { Locale.forLanguageTag(it) }

        // A tapped item and its shared view go to the presenter as a transition pair, with this
        // fragment as the navigator.
        adapter = DiscoverArticleAdapter({ item, sharedView -> presenter.handleItemClick(item, mapOf(sharedView.toTransitionPair()), fragmentNavigator = this) }, fontsProvider, colorsProvider, isSpacingAdjustmentsEnabled, localizedStrings, appLanguage)
        binding.recyclerView?.adapter = adapter

        // Placeholders stay visible until the first setList call swaps in the real list.
        discoverListSkeleton = binding.recyclerView.applySkeleton(
            com.brilatix.R.layout.item_article_discovery_skeleton, 8, requireContext().getSkeletonConfig()
        )
        discoverListSkeleton?.showSkeleton()

        // Centered title with multiple promoted posts, otherwise start-aligned and vertically
        // centered.
        binding.collapsing.collapsedTitleGravity = isMultiplePromotedPostsEnabled.getIfOrElse(Gravity.CENTER, Gravity.START or Gravity.CENTER_VERTICAL)

        // With multiple promoted posts the title may sit right next to the navigation icon.
        binding.toolbar.setContentInsetStartWithNavigation(isMultiplePromotedPostsEnabled.resolveIfOrElse(
            { 0 },
            { resources.getDimensionPixelSize(R.dimen.abc_content_inset_with_navigation) }
        ))

        // Start inset is zero in multi-post mode; each mode has its own end inset dimension.
        binding.toolbar.setContentInsetsRelative(
            isMultiplePromotedPostsEnabled.resolveIfOrElse(
                { 0 },
                { resources.getDimensionPixelSize(R.dimen.discover_single_post_start_title_toolbar_margin) }
            ),
            isMultiplePromotedPostsEnabled.resolveIfOrElse(
                { resources.getDimensionPixelSize(R.dimen.discover_multiple_post_end_title_toolbar_margin) },
                { resources.getDimensionPixelSize(R.dimen.discover_single_post_end_title_toolbar_margin) }
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not once at creation.
        setDarkSystemBar(true)
    }

    /**
     * Building and user-info callbacks from the contract are deliberately left empty on this
     * screen.
     */
    override fun setDefaultBuilding(building: BuildingEntity) {}

    override fun setBuildings(buildings: List<BuildingEntity>) {}

    /**
     * An empty list hides the grid and shows the no-results group; a non-empty list does the
     * opposite.
     */
    override fun setList(list: List<CategoryInfoEntity>, isGecinaBuilding: Boolean) {
        hideLoading()
        binding.recyclerView.setVisible(list.isNotEmpty())
        binding.noResultsGroup.setVisible(list.isEmpty())
        adapter?.submitList(list)
        // The check means only the first delivered list switches away from the skeleton; later
        // refreshes leave it alone.
        if (discoverListSkeleton?.isSkeleton() == true) {
            discoverListSkeleton?.showOriginal()
        }
    }

    override fun setUserInfo(info: UserInfoEntity) {}

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        presenter?.handleShowNoConnectionDialog(
            dialogType,
            parentFragmentManager,
            onDismissListener,
            repeatCallback
        )
    }

    override fun hideNoConnectionDialog() {
        presenter?.handleHideNoConnectionDialog(parentFragmentManager)
    }

    override fun setFiltersEnabledMark(enabled: Boolean) {
        // The checked icon marks that at least one filter is active, as reported by the caller.
        val imageResource = if (enabled) com.brilatix.R.drawable.ic_filter_check else com.brilatix.R.drawable.ic_filter_uncheck
        binding.filter.setImageResource(imageResource)
    }

    override fun applyColors() {
        val textColor = colorsProvider.getDefaultTextColor()
        binding.collapsing?.setExpandedTitleColor(textColor)
        binding.collapsing?.setCollapsedTitleTextColor(textColor)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyRegularFont, binding.noContentBody)
        val boldFont = fontsProvider.bodyBoldFont
        applyToViews(boldFont, binding.noContentTitle)
        binding.collapsing?.setCollapsedTitleTypeface(boldFont)
        // The expanded title takes the bold font only when it is non-null, whereas the collapsed
        // title is given it as is.
        fontsProvider.bodyBoldFont?.let { binding.collapsing?.setExpandedTitleTypeface(it) }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Kept for adapters created later, such as the filter adapter in displayFilters.
        localizedStrings = texts
        binding.collapsing.title = texts["nav_bottom_Discover"]
        binding.filter?.contentDescription = texts["Filter"]
        binding.noContentTitle?.text = texts["Discover_no_content"]
        binding.noContentBody?.text = texts["No_filter_result_body"]
        binding.toolbar.navigationContentDescription = texts["Accessibility_hamburger_menu_button"]
    }

    override fun displayFilters(filters: List<CategoryDataEntity>) {
        // Each call builds a fresh horizontal layout manager and adapter, so the chips always use
        // the current localized strings.
        val layoutManager = LinearLayoutManager(
            requireContext()
        )
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.filterOptionsList?.layoutManager = layoutManager
        // Tapping a chip asks the presenter to remove that category.
        filterAdapter = FilterItemAdapter({ category -> presenter.deleteCategoryItem(category) }, fontsProvider, localizedStrings)
        binding.filterOptionsList?.adapter = filterAdapter
        filterAdapter?.submitList(filters)

        // The filter icon is refreshed from the presenter's state after the chips are shown.
        setFiltersEnabledMark(presenter.isFilterEnabled())
    }

    /**
     * Lets other screens apply one category as a filter, through the same path as a filter-screen
     * result.
     */
    fun setCategoryFilter(category: CategoryDataEntity) {
        presenter.handleSelectedFilters(mutableListOf(category))
    }

    override fun showFiltersList(show: Boolean) {
        binding.filterOptionsList.setVisible(show)
    }

    override fun resetFilters() {
        // The chip row is hidden before the presenter clears its filter state.
        binding.filterOptionsList.setVisible(false)
        presenter.resetFilters()
    }

    override fun updateDefaultBuilding() {
        // Submits a null list, then restarts the presenter's initial load through onViewCreated
        // for the new building.
        adapter?.submitList(null)
        presenter.onViewCreated()
    }

    /**
     * Passing false does nothing, so the button is never disabled here.
     */
    override fun enableDrawerHamburgerButton(enable: Boolean) {
        if (enable) {
            callback?.let { callback ->
                unsafeBinding?.let {
                    // The parent callback receives this fragment's toolbar to act as the home
                    // button and to host the drawer.
                    callback.enableHomeButton(it.toolbar)
                    callback.initDrawer(it.toolbar)
                }
            }
            (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                LayerDrawable(
                    arrayOf(
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
                        ResourcesCompat.getDrawable(
                            resources,
                            (arguments?.getBoolean("show-multiple-promoted-posts", false) == true).resolveIfOrElse(
                                { com.brilatix.R.drawable.ic_toolbar_edit_location },
                                { R.drawable.ic_toolbar_hamburger }
                            ),
                            null
                        )
                    )
                )
            )
        }
    }
}
