/*
 * Shows a scrolling list of article categories under a collapsing toolbar, acting as the spotlight
 * View and passing refresh and article taps to the presenter. The Dagger component is built lazily
 * from the application component and this fragment, so SpotlightRouter can be given this instance.
 * onViewCreated sets up the adapter and a placeholder skeleton; setCategories later merges
 * incoming categories into the adapter list and swaps the skeleton for the real rows. A launch
 * argument switches the toolbar between a centered, back-arrow style and a start-aligned,
 * hamburger style.
 */
package com.brilatix.modules.spotlight.view

import com.brilatix.app.HqoApplication
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.brilatix.core.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getPreferenceObject
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.core.utils.remoteconfig.HQODevRemoteConfig
import com.brilatix.databinding.FragmentSpotlightBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.spotlight.adapter.SpotlightCategoriesAdapter
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.di.DaggerSpotlightComponent
import com.brilatix.modules.spotlight.di.SpotlightComponent
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.utils.extensions.getSkeletonConfig
import java.util.Locale

class SpotlightFragment : BaseFragment<SpotlightPresenter, SpotlightContract.View, FragmentSpotlightBinding>(),
    SpotlightContract.View, ParentFragmentCallback {

    private val component: SpotlightComponent by lazy {
        // requireActivity throws if the fragment is detached, so the component must first be read
        // after attach, as injectDependencies does.
        DaggerSpotlightComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    private val isSpacingAdjustmentsEnabled by lazy { HQODevRemoteConfig.SPACING_ADJUSTMENTS_ENABLED.isEnabled }
    private val isMultiplePromotedPostsEnabled by lazy {
        // False when there are no arguments or the key is absent; only an explicit true turns the
        // multiple-promoted-posts layout on.
        arguments?.getBoolean(SHOW_MULTIPLE_PROMOTED_POSTS_KEY, false) == true
    }
    private var categoryAdapter: SpotlightCategoriesAdapter? = null
    private var callback: ChildFragmentCallback? = null
    /**
     * Holds the texts from the latest setLocalization call.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Placeholder rows shown over the list until the first non-null category list arrives.
     */
    private var spotlightListSkeleton: Skeleton? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpotlightBinding = FragmentSpotlightBinding::inflate

    override fun getLocalizationKeys() = listOf(KEY_DISCOVER_SCREEN_TITLE, KEY_MENU_BUTTON, EVENT_DISCOUNT_PERCENT_KEY)

    override val viewForBind: SpotlightContract.View get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ChildFragmentCallback; otherwise this cast throws
        // during attach.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun enableDrawerHamburgerButton(enable: Boolean) {
        // With enable false nothing is changed, so the toolbar keeps whatever indicator it already
        // has.
        if (enable) {
            callback?.run {
                // unsafeBinding can be null when the view is not created; the drawer and home
                // button are then left unwired.
                val toolbar = unsafeBinding?.toolbar
                toolbar?.let {
                    enableHomeButton(it)
                    initDrawer(it)
                }
            }

            (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                LayerDrawable(
                    arrayOf(
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
                        ResourcesCompat.getDrawable(resources, resolveIfOrElse(
                            arguments?.getBoolean(SHOW_MULTIPLE_PROMOTED_POSTS_KEY, false) == true,
                            { R.drawable.ic_toolbar_back },
                            { R.drawable.ic_hamburger }
                        ), null)
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // setCategories appends to the shown list, so it is cleared before the reload.
            categoryAdapter?.submitList(null)
            // The swipe spinner is not stopped here; the refresh is left to the presenter's load.
            presenter.loadContent(isRefresh = true)
        }

        categoryAdapter = SpotlightCategoriesAdapter(
            onArticleClick = { article: CategoryInfoEntity, imageView: android.view.View? ->
                presenter.handleArticleClick(
                    article = article,
                    sharedElements = imageView?.run { mapOf(toTransitionPair()) }
                        ?: mapOf(),
                )
            },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
            isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled,
            localizedStrings = localizedStrings,
            appLocale = sharedPreferences.getPreferenceObject<Language>(LANGUAGE)?.languageCode?.let { Locale.forLanguageTag(it) },
        )

        binding.contentList.adapter = categoryAdapter

        // Eight skeleton rows from the discovery item layout are drawn over the list while it is
        // empty.
        spotlightListSkeleton = binding.contentList.applySkeleton(
            com.brilatix.R.layout.item_article_discovery_skeleton,
            NUMBER_OF_ITEMS,
            requireContext().getSkeletonConfig()
        )
        spotlightListSkeleton?.showSkeleton()

        // Centered collapsed title for the multiple-promoted-posts layout, start-aligned
        // otherwise.
        binding.collapsing.collapsedTitleGravity = getIfOrElse(
            isMultiplePromotedPostsEnabled,
            Gravity.CENTER,
            Gravity.START or Gravity.CENTER_VERTICAL
        )

        // Insets are start 0 and end spacing_80 when the flag is on, and start spacing_80 and end
        // spacing_16 when it is off.
        binding.toolbar.setContentInsetsRelative(
            resolveIfOrElse(
                isMultiplePromotedPostsEnabled,
                { 0 },
                {
                    resources.getDimensionPixelSize(R.dimen.spacing_80)
                }
            ),
            resolveIfOrElse(
                isMultiplePromotedPostsEnabled,
                {
                    resources.getDimensionPixelSize(R.dimen.spacing_80)
                },
                {
                    resources.getDimensionPixelSize(R.dimen.spacing_16)
                }
            )
        )
    }

    override fun applyFonts() {
        // A missing font leaves the collapsing toolbar's current typeface unchanged.
        fontsProvider.bodyBoldFont?.run {
            binding.collapsing?.setCollapsedTitleTypeface(this)
        }
        fontsProvider.titleFont?.run { binding.collapsing?.setExpandedTitleTypeface(this) }
    }

    override fun applyColors() {}

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Building and user info updates from the base view are ignored; only updateDefaultBuilding
     * reacts to a building change.
     */
    override fun setDefaultBuilding(building: BuildingEntity) { }

    override fun updateDefaultBuilding() {
        // Clears the list before reloading, since setCategories would otherwise merge the new
        // building's categories into the old ones.
        categoryAdapter?.submitList(null)
        presenter.onViewCreated()
    }

    override fun setBuildings(buildings: List<BuildingEntity>) { }

    override fun setCategories(list: List<CategoryDataEntity>?) {
        // Null when the adapter is not yet created; then nothing is submitted and the skeleton
        // stays.
        val newList = categoryAdapter?.currentList?.toMutableList()
        list?.let { categories ->
            // Appends the new categories to the shown ones, dropping duplicates by uuid
            newList?.addAll(categories)
            // distinctBy keeps the first item per uuid, so a category already shown wins over a
            // new one with the same uuid; e.g. shown [A, B] plus [B', C] gives [A, B, C].
            categoryAdapter?.submitList(newList?.distinctBy { it.uuid }?.toMutableList())
            // A null list leaves the skeleton in place; any non-null list, even an empty one,
            // reveals the real list.
            spotlightListSkeleton?.run {
                if (isSkeleton())
                    showOriginal()
            }
        }
    }

    override val subscribeToConnectivityChanges = false

    override fun setUserInfo(info: UserInfoEntity) { }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // A non-blank title argument wins over the localized screen title; a blank or missing one
        // falls back to the text for KEY_DISCOVER_SCREEN_TITLE.
        binding.collapsing.title = (arguments?.getString(TITLE_KEY)?.takeIf { title ->
            title.isNotBlank()
        } ?: texts[KEY_DISCOVER_SCREEN_TITLE])

        binding.toolbar.setNavigationContentDescription(texts[KEY_MENU_BUTTON])
    }

    companion object {
        private const val LANGUAGE = "selected_language"
        private const val NUMBER_OF_ITEMS = 8
        private const val SHOW_MULTIPLE_PROMOTED_POSTS_KEY = "show-multiple-promoted-posts"
        private const val TITLE_KEY = "title"
        private const val KEY_DISCOVER_SCREEN_TITLE = "Discover_Screen_animatedText"
        private const val KEY_MENU_BUTTON = "Accessibility_hamburger_menu_button"
        private const val EVENT_DISCOUNT_PERCENT_KEY = "event_discount_percent_label"
    }
}
