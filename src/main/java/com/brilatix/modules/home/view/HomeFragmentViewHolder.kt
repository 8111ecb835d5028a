/*
 * Builds and drives the home screen for three layout variants, picked in instantiateViewHolder
 * from argument flags and mapped from generated bindings into one shared constructor, with null
 * for any view a layout lacks. The host calls onViewCreated first. It wires the article list, the
 * paging scroll listener and the upcoming-events row, and it may cover the screen with skeleton
 * placeholders and a touch blocker. Later data calls (setUtilityButtons, setCategories and, in V4,
 * setPromotedArticles) each reveal their own placeholders and then call tryHideScreenBlocker,
 * which lifts the blocker once every tracked skeleton shows real content. State shared across
 * these calls is the theme, the utility-button list and adapter, the scroll listener and the
 * skeleton list.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.brilatix.BuildConfig
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getTopWindowInset
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.scheduleOnMainThread
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.databinding.FragmentHomeV1Binding
import com.brilatix.databinding.FragmentHomeV3Binding
import com.brilatix.databinding.FragmentHomeV4Binding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentSourceTypeEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.theme.UtilityButtonShapeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.home.adapter.NestedScrollViewOnScrollListenerAdapter
import com.brilatix.modules.home.adapter.content.category.BaseCategoriesAdapter
import com.brilatix.modules.home.adapter.content.category.BaseCategoriesViewHolder
import com.brilatix.modules.home.adapter.content.category.CategoriesAdapter
import com.brilatix.modules.home.adapter.content.category.CategoriesAdapterV4
import com.brilatix.modules.home.adapter.content.upcominevent.UpcomingEventAdapter
import com.brilatix.modules.home.adapter.promoted.PromotedPostsAdapter
import com.brilatix.modules.home.adapter.utilitybuttons.BaseUtilityButtonsAdapter
import com.brilatix.modules.home.adapter.utilitybuttons.HomeModuleAdapter
import com.brilatix.modules.home.adapter.utilitybuttons.HomeModuleAdapterCircle
import com.brilatix.modules.home.adapter.utilitybuttons.HomeModuleAdapterGrid
import com.brilatix.modules.home.adapter.utilitybuttons.getEmptyUtilityButtonsList
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle
import com.brilatix.modules.home.view.carousel.PromoPostsPagerIndicator
import com.brilatix.modules.home.view.carousel.PromoPostsPagerItemDecoration
import com.brilatix.modules.home.view.carousel.PromoPostsPagerTransformer
import com.brilatix.modules.home.view.carousel.ViewPagerIndicatorListener
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.utils.extensions.distinctByLast
import com.brilatix.utils.extensions.getSkeletonConfig
import com.brilatix.utils.themeprovider.ThemeProvider
import com.brilatix.utils.themeprovider.ThemeProviderFactory

import java.util.Calendar
import java.util.UUID

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

import okhttp3.internal.immutableListOf

/**
 * Holds every view reference and click callback as constructor properties, so each subclass only
 * maps its binding fields. Views that a variant's layout lacks arrive as null, and most uses of
 * them go through safe calls. Also acts as the app bar offset listener (registered in onResume,
 * removed in onPause) and as a ParentFragmentCallback, whose building and user hooks are empty
 * here and are filled in by V4.
 */
abstract class HomeFragmentViewHolder(
    val arguments: Bundle?,
    val bindingRoot: View?,
    val swipeRefreshLayout: SRHorizontalRecyclerLayout,
    val homeRoot: CoordinatorLayout?,
    val homeAppbar: AppBarLayout?,
    val homeCollapsing: CollapsingToolbarLayout?,
    val homeScreenContentListContainer: ConstraintLayout,
    val homeBackdrop: ImageView?,
    val homePortfolio: ImageView?,
    val homeToolbar: Toolbar?,
    val toolbarEmptyView: View?,
    val homeTopLogo: RelativeLayout?,
    val circleCollapsedTarget: Space?,
    val homeScreenContentList: NestedScrollView,
    val utilityButtonsTitle: TextView,
    val viewAllUtilityButtonsLink: TextView?,
    val viewAllUtilityButtonsButton: View,
    val utilityButtonsList: RecyclerView,
    val utilityButtonsContainer: View?,
    val promoTileView: PromoTileView?,
    val articlesSectionsList: RecyclerView,
    val homeScreenBuildingLogo: ImageView?,
    val updateCacheBanner: View,
    val updateCacheBannerContainer: ConstraintLayout,
    val bannerImage: ImageView,
    val bannerText: TextView,
    val screenBlocker: View,
    val salutationText: TextView?,
    val salutationTextSkeleton: SkeletonLayout?,
    val buildingSelectorSkeleton: SkeletonLayout?,
    val buildingSelectorText: TextView?,
    val buildingSelectorName: TextView?,
    val buildingSelectorIcon: ImageView?,
    val buildingSelectorUnderline: View?,
    val buildingSelectorButton: View?,
    val homePromotedPostsContainer: ConstraintLayout?,
    val promotedPostsCarousel: ViewPager2?,
    val promotedPostsIndicator: PromoPostsPagerIndicator?,
    val promotedPostsIndicatorSkeleton: SkeletonLayout?,
    val notificationsButton: ConstraintLayout?,
    val notificationsButtonSkeleton: SkeletonLayout?,
    val notificationsCountBubble: TextView?,
    val homeInjectionsProvider: HomeInjectionsProvider,
    val upcomingEvents: RecyclerView?,
    val upcomingEventsGroup: Group?,
    val upcomingEventsTitle: TextView?,
    val onPromotedPostClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
    val onContentCategoryClickListener: (CategoryDataEntity) -> Unit,
    val onContentArticleClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
    val onUtilityButtonClickListener: (TraitEntity) -> Unit,
    val onViewAllUtilityButtonsCLickListener: () -> Unit,
    val onShowBuildingsSelectorClickListener: () -> Unit,
    val onNotificationsCenterClickListener: (Boolean) -> Unit
) : AppBarLayout.OnOffsetChangedListener, ParentFragmentCallback {

    // Current theme. init seeds it from the arguments, then onViewCreated, setBuildingData and
    // setUtilityButtons replace it, and V4 hands it to the promoted-posts adapter when that
    // adapter is first built.
    var themeEntity: ThemeEntity? = null
    // Kept so setCategories can report loaded or empty pages and updateDefaultBuilding can reset
    // paging on this same listener; it stays null until onViewCreated runs.
    private var onScrollListener: NestedScrollViewOnScrollListenerAdapter? = null
    // Built once by setUtilityButtonsAdapter. Later setUtilityButtons calls only update its
    // special-building flag and submit a list, so a changed theme or style does not rebuild it.
    private var utilityButtonsAdapter: BaseUtilityButtonsAdapter? = null
    // Real buttons only, never the see-all entry. getSeeAllItem reads its size, and
    // setLocalization rebuilds the submitted list from it.
    protected var utilityButtons: List<TraitEntity> = immutableListOf()
    // Every skeleton shown by showSkeletonAnimation. setUtilityButtons reveals all of them at
    // once, and areSkeletonAnimationsHidden checks all of them.
    private val skeletonAnimations: MutableList<Skeleton> = mutableListOf()
    // Placeholder rows over the article sections list, revealed by setCategories. While it is
    // null, areSkeletonAnimationsHidden treats it as already hidden.
    protected var contentSkeletonAnimation: Skeleton? = null

    // Lazy, so it is built on first use; onViewCreated attaches it to the upcoming-events list.
    val upcomingEventsAdapter: UpcomingEventAdapter by lazy { UpcomingEventAdapter(homeInjectionsProvider.homeContext, onContentArticleClickListener, homeInjectionsProvider.homeLocalizedStrings) }

    // Lazy, so the `this is FragmentHomeViewHolderV4` check runs on first access after
    // construction, when the runtime subclass is known. Both adapter types get the same color,
    // fonts, strings and colors, and their click lambdas forward to the constructor listeners.
    val categoryAdapter: BaseCategoriesAdapter<out BaseCategoriesViewHolder> by lazy {
        // V4 rows use the V4 section layout; V1 and V3 share the plain one.
        (if (this is FragmentHomeViewHolderV4) CategoriesAdapterV4(
            onSeeMoreClick = { onContentCategoryClickListener(it) },
            onArticleClick = { article, sharedViews -> onContentArticleClickListener(article, sharedViews) },
            homeInjectionsProvider.homePrimaryColor, homeInjectionsProvider.homeFontsProvider, homeInjectionsProvider.homeLocalizedStrings,
            homeInjectionsProvider.homeColorsProvider, true, null
        ) else CategoriesAdapter(
            onSeeMoreClick = { onContentCategoryClickListener(it) },
            onArticleClick = { article, sharedViews -> onContentArticleClickListener(article, sharedViews) },
            homeInjectionsProvider.homePrimaryColor, homeInjectionsProvider.homeFontsProvider, homeInjectionsProvider.homeLocalizedStrings,
            homeInjectionsProvider.homeColorsProvider, true, null
        )).apply {
            // setLocalization repeats this call, so the adapter always holds the current
            // homeLocalizedStrings.
            setLocalizedStrings(homeInjectionsProvider.homeLocalizedStrings)
        }
    }

    init {
        // Reads the theme handed over under "themeContent". A null bundle, a missing key or a
        // value of another type leaves the field null.
        themeEntity = arguments?.let {
            // The class-typed getParcelable is used on newer SDKs; the other branch uses the
            // deprecated untyped call with a safe cast to the same effect.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("themeContent", ThemeEntity::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("themeContent") as? ThemeEntity
            }
        }
    }


    // Must run before the data setters, since it attaches the category adapter and layout manager
    // and creates the scroll listener they report to. The theme parameter overwrites the one read
    // in init, even when it is null.
    open fun onViewCreated(themeEntity: ThemeEntity?, onLoadMoreListener: (Int) -> Unit) {
        this.themeEntity = themeEntity

        viewAllUtilityButtonsButton.setOnClickListener { onViewAllUtilityButtonsCLickListener() }
        articlesSectionsList.adapter = categoryAdapter
        val manager = LinearLayoutManager(homeInjectionsProvider.homeContext)
        articlesSectionsList.layoutManager = manager
        // The listener adapter decides when more content is needed and supplies the offset, which
        // goes unchanged to the host callback; setCategories later reports back through dataLoaded
        // and stopLoadingOnEmptyResult on this instance.
        val scrollListener = object : NestedScrollViewOnScrollListenerAdapter() {
            override fun onLoadMore(offset: Int) {
                onLoadMoreListener(offset)
            }
        }
        // Stored so setCategories and updateDefaultBuilding reach this exact listener, the one the
        // scroll view notifies.
        onScrollListener = scrollListener
        homeScreenContentList.setOnScrollChangeListener(scrollListener)
        upcomingEvents?.adapter = upcomingEventsAdapter
        upcomingEvents?.layoutManager = LinearLayoutManager(homeInjectionsProvider.homeContext, RecyclerView.HORIZONTAL, false)
        // The screen enters loading mode only when the "show-loading-animation" preference is
        // true. Otherwise showSkeletonAnimation never runs from here and the skeleton list stays
        // empty.
        if (homeInjectionsProvider.homeSharedPreferences.getBoolean("show-loading-animation", false)) {
            // Blocks touches until tryHideScreenBlocker finds every skeleton revealed.
            screenBlocker.setVisible(true)
            val style = getUtilityButtonStyle(themeEntity)
            // Offsets are sized for six placeholder buttons, which is more than four. So circle
            // and default styles get MATCH_PARENT width, as a full row would.
            updateUtilityButtonsOffsets(homeInjectionsProvider.homeContext, style, 6)
            // An empty adapter is installed only when a theme is known, because building it needs
            // a theme provider. With a null theme the list gets its adapter from the first
            // setUtilityButtons call.
            themeEntity?.let {
                setUtilityButtonsAdapter(getUtilityButtonStyle(themeEntity), mutableListOf(), themeEntity, false)
            }
            // Uses the same style as the offsets, so the placeholder shape matches the layout just
            // sized.
            showSkeletonAnimation(homeInjectionsProvider.homeContext, style)
        }
    }

    // Returns the skeletons for the utility-button area in a fixed order: button list, title,
    // optional see-more link, see-all button. An entry is null where the layout lacks the view,
    // and showSkeletonAnimation drops those. The list's layout manager is replaced to match the
    // placeholder shape: a horizontal row for circle and default, a two-column grid for grid.
    // setUtilityButtonsAdapter sets its own grid manager later.
    open fun getSkeletonsToShow(context: Context, utilityButtonStyle: UtilityButtonStyle): List<Skeleton?> {
        val skeletonUtilityButtonsList = utilityButtonsList.run {
            val config = context.getSkeletonConfig()
            val shapeLayout: Int = when (utilityButtonStyle) {
                UtilityButtonStyle.CIRCLE -> {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    R.layout.item_home_module_cicle_skeleton
                }

                UtilityButtonStyle.GRID -> {
                    layoutManager = GridLayoutManager(context, 2)
                    R.layout.item_home_module_grid_skeleton
                }

                else -> {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    R.layout.item_home_module_skeleton
                }
            }
            applyHqoCircleUtilityButtonSkeleton(
                shapeLayout,
                config = config
            )
        }
        return listOf(
            skeletonUtilityButtonsList,
            utilityButtonsTitle.createSkeleton(context.getSkeletonConfig()),
            viewAllUtilityButtonsLink?.createSkeleton(context.getSkeletonConfig()),
            viewAllUtilityButtonsButton.createSkeleton(context.getSkeletonConfig())
        )
    }

    // Applies localized texts looked up by fixed keys; a key missing from texts gives null text
    // and content description. primaryColor colors only the see-more link. The category adapter
    // takes homeLocalizedStrings instead of texts.
    fun setLocalization(
        texts: Map<String, String>,
        primaryColor: Int
    ) {
        categoryAdapter.setLocalizedStrings(homeInjectionsProvider.homeLocalizedStrings)
        viewAllUtilityButtonsLink?.run {
            // The see_more resource is a format string that wraps the localized see-more text.
            text = resources.getString(R.string.see_more, texts["Home_Screen_see_more"])
            contentDescription = texts["Home_Screen_see_more"]
            setTextColor(primaryColor)
        }
        utilityButtonsTitle.run {
            text = texts["Viewall_title"]
            contentDescription = texts["Viewall_title"]
        }
        homeToolbar?.setNavigationContentDescription(texts["Accessibility_hamburger_menu_button"])
        // Resubmits the real buttons plus a fresh see-all entry, so that entry picks up the label
        // now in homeLocalizedStrings. The entry exists only for five or more buttons, and nothing
        // happens before the adapter has been built.
        utilityButtonsAdapter?.run {
            val utilityButtonsList = mutableListOf<TraitEntity>()
            utilityButtonsList.addAll(utilityButtons)
            getSeeAllItem()?.let { item ->
                utilityButtonsList.add(item)
            }

            submitList(utilityButtonsList)
        }
        upcomingEventsTitle?.text = texts["company_Upcoming_events"]
    }

    // Shows each non-null skeleton from getSkeletonsToShow and records it, so setUtilityButtons
    // can reveal it later. It then covers the article list with six placeholder rows. The
    // container and list turn white while loading; setCategories sets their final color.
    open fun showSkeletonAnimation(
        context: Context,
        utilityButtonStyle: UtilityButtonStyle
    ) {
        getSkeletonsToShow(context, utilityButtonStyle).filterNotNull().forEach {
            skeletonAnimations.add(it)
            it.showSkeleton()
        }

        val color = ContextCompat.getColor(homeInjectionsProvider.homeContext, R.color.white)
        homeScreenContentListContainer.setBackgroundColor(color)
        articlesSectionsList.setBackgroundColor(color)
        // Recorded separately from skeletonAnimations because setCategories reveals only this one.
        contentSkeletonAnimation =
            articlesSectionsList.applySkeleton(R.layout.item_articles_section_skeleton, 6, context.getSkeletonConfig())
                .also { it.showSkeleton() }
    }

    // Paired with onPause, so swipe-refresh gating follows the app bar only while the screen is
    // resumed.
    fun onResume() {
        homeAppbar?.addOnOffsetChangedListener(this)
    }

    fun onPause() {
        homeAppbar?.removeOnOffsetChangedListener(this)
    }

    // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
    // pull-to-refresh works only with the bar fully open. For example, an offset of -40 disables
    // it and a return to 0 enables it again.
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val scrollEnabled = verticalOffset == 0
        swipeRefreshLayout.isEnabled = scrollEnabled
    }

    // Uses the view's top window inset when it is positive. An inset of 0 falls back to the status
    // bar height looked up from the context.
    fun getStatusBarHeight(view: View) =
        view.getTopWindowInset().let { windowTopInset ->
            if (windowTopInset > 0) {
                windowTopInset
            } else {
                homeInjectionsProvider.homeContext.getStatusBarHeight()
            }
        }

    // Applies the rounded-top background. setBuildingData calls this only for the Theme_1 and
    // Theme_3 templates, and V4 overrides it to do nothing.
    open fun setHomeScreenContentListContainerBackground() {
        val background = ContextCompat.getDrawable(
            homeInjectionsProvider.homeContext,
            R.drawable.bg_round_top_corners_24
        )

        homeScreenContentListContainer.background = background
    }

    // True when no tracked skeleton still shows placeholders and the content skeleton is absent or
    // revealed. Before any skeleton is shown it is therefore true.
    open fun areSkeletonAnimationsHidden(): Boolean = skeletonAnimations.none { it.isSkeleton() }
            && contentSkeletonAnimation?.isSkeleton() != true

    // Adds the status bar height to the toolbar's current top margin. Each call adds it again, so
    // repeated calls push the toolbar further down.
    open fun setToolbarMargins() {
        val layoutParams = homeToolbar?.layoutParams as CollapsingToolbarLayout.LayoutParams
        layoutParams.topMargin = layoutParams.topMargin + getStatusBarHeight(homeToolbar!!)
        homeToolbar.layoutParams = layoutParams

        homeTopLogo?.layoutParams = layoutParams
    }

    // Each pull runs the callback; onOffsetChanged decides whether a pull can start at all.
    fun setOnRefreshContentListener(onRefreshContentListener: () -> Unit) {
        swipeRefreshLayout.setOnRefreshListener {
            onRefreshContentListener()
        }
    }

    // The base variants show only the first article, in the single promo tile; any further
    // articles are not displayed here.
    open fun setPromotedArticles(
        articles: List<CategoryInfoEntity>?,
        themeProvider: ThemeProvider?,
        needScrollToTop: Boolean,
        isHomeScreenUIRefreshEnabled: Boolean
    ) {
        val mainArticle = articles?.firstOrNull()
        promoTileView?.run {
            if (mainArticle != null) {
                // The transition name includes the article uuid and is passed with the tile in the
                // shared-views map, so the click handler receives a view and name that match.
                val transition = String.format("transition_article_image_%s", mainArticle.uuid)
                transitionName = transition
                setPromotedArticle(mainArticle, isHomeScreenUIRefreshEnabled) {
                    onPromotedPostClickListener(mainArticle, mapOf<View, String>(this to transition))
                }
                setVisible(true)
            } else {
                setVisible(false)
            }
        } ?: promoTileView?.setVisible(false)

        // The activity progress indicator is hidden whatever the list holds.
        homeInjectionsProvider.homeFragmentNavigator.showActivityProgress(false)
        // When a reset is requested, the content scrolls to the top and the bar expands without
        // animation. Layout is then requested again, and the logo behavior recalculates so the
        // logo matches the expanded bar.
        if (needScrollToTop) {
            homeScreenContentList.scrollTo(0, 0)
            homeAppbar?.setExpanded(true, false)
            homeAppbar?.invalidate()
            homeAppbar?.requestLayout()
            (homeScreenBuildingLogo?.layoutParams?.let { it as? CoordinatorLayout.LayoutParams }?.behavior as? CollapsingImageBehavior)?.recalculation()
        }
    }

    // Stores the theme and applies header images. Each part runs only when its views and provider
    // exist, so V4, whose backdrop, portfolio and logo views are null, only updates the theme and
    // background.
    fun setBuildingData(themeEntity: ThemeEntity, themeProvider: ThemeProvider?, arguments: Bundle?) {
        this.themeEntity = themeEntity
        // Tells the theme provider whether the user switched buildings by hand when it sets the
        // header background.
        val isManualBuildingSwitch = homeInjectionsProvider.homeSharedPreferences.getBoolean("is_manual_building_switch", false)
        // Only the Theme_1 and Theme_3 templates get the rounded content background here.
        val disableBackgroundParallax = themeEntity.templateName == "Theme_3" || themeEntity.templateName == "Theme_1"
        if (disableBackgroundParallax) {
            setHomeScreenContentListContainerBackground()
        }
        if (homeBackdrop != null && themeProvider != null) {
            themeProvider.setHeaderBackground(homeBackdrop, isManualBuildingSwitch)
        }

        homePortfolio?.let { themeProvider?.setPortfolioLogoDrawable(it) }
        if (homeScreenBuildingLogo != null && circleCollapsedTarget != null && themeProvider != null) {
            // The logo bitmap comes from the "logoBitmap" argument when present, otherwise from
            // "default_app_logo.png" in internal storage.
            val logoBitmap = arguments?.let {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("logoBitmap", Bitmap::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getParcelable<Parcelable>("logoBitmap") as? Bitmap
                }
            } ?: homeInjectionsProvider.homeContext.getBitmapFromInternalStorage("default_app_logo.png")
            themeProvider.setLogoDrawable(homeScreenBuildingLogo, circleCollapsedTarget, logoBitmap, true)
        }
    }

    // Configures the collapsing header in three steps: it ties logo alpha to collapse progress,
    // sets the toolbar margins, then either sizes the bar for loading mode or schedules an
    // animated expand. Finally it adds a listener that scales the backdrop with the bar offset.
    open fun tuneCollapsedToolbar(
        themeProvider: ThemeProvider?,
        fragmentNavigator: FragmentNavigator,
        showSkeletonAnimation: Boolean,
        openColorLogo: Int?,
        closeColorLogo: Int?,
        isNeedChangeToolbar: Boolean
    ) {
        (homeScreenBuildingLogo?.layoutParams?.let { it as? CoordinatorLayout.LayoutParams }?.behavior as? CollapsingImageBehavior)
            ?.setScrollProgressListener { progress ->
                // The logo fades out as the bar collapses while the hamburger fades in.
                val logoAlpha = 1f - progress
                val hamburgerProgress = progress
                // Example: progress 0.25 gives alpha 0.75, so the system bar turns dark, the
                // closed logo resource is shown and the hamburger is enabled. Only at progress 0
                // (alpha 1) do the open logo and a hidden hamburger return. A null logo resource
                // leaves the image as it is.
                if (isNeedChangeToolbar) {
                    homeScreenBuildingLogo?.alpha = logoAlpha
                    fragmentNavigator.setDarkSystemBar(logoAlpha < 1f)
                    (if (logoAlpha < 1f) closeColorLogo else openColorLogo)?.let { homeScreenBuildingLogo?.setImageResource(it) }
                    // Passes a null callback, so on this path only the theme's icon is set or
                    // cleared; no drawer setup happens.
                    enableDrawerHamburgerButton(hamburgerProgress > 0f, null, themeProvider)
                }
            }

        // Runs on every call, and the base version adds the status bar inset to the margin again
        // each time.
        setToolbarMargins()

        if (showSkeletonAnimation) {
            val layoutParams = homeAppbar?.layoutParams
            // Loading-mode sizing runs only when the bar's behavior is an AppBarLayout.Behavior.
            val dimen = ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)
            dimen?.let {
                val contentListLayoutParams = homeScreenContentList.layoutParams as CoordinatorLayout.LayoutParams
                val scrollingViewBehavior = contentListLayoutParams.behavior as AppBarLayout.ScrollingViewBehavior
                // The content list overlaps the bar by the logo behavior's offset, or by 0 when
                // there is no logo behavior, as in V4.
                scrollingViewBehavior.overlayTop = ((homeScreenBuildingLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CollapsingImageBehavior)?.offset ?: 0
                contentListLayoutParams.behavior = scrollingViewBehavior
                homeScreenContentList.layoutParams = contentListLayoutParams
                homeScreenContentList.requestLayout()
                ((homeScreenBuildingLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CollapsingImageBehavior)?.canChangeLogoMargins = true

                // Example: a bar 600 px tall, a 2340 px screen and a 168 px bottom navigation give
                // max(600, 2508) / 3 = 836 px of bar height.
                val toolbarHeight = homeAppbar?.height ?: 0
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val bottomNavigationHeight =
                    homeInjectionsProvider.homeContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
                homeAppbar?.layoutParams?.height = maxOf(toolbarHeight, screenHeight + bottomNavigationHeight) / 3
                homeAppbar?.requestLayout()
            }
        } else {
            val homeContext = homeInjectionsProvider.homeContext
            // Outside loading mode the bar expands with animation after the delay stored in
            // initial_scroll_animation_delay.
            scheduleOnMainThread(
                {
                    homeAppbar?.setExpanded(true, true)
                },
                homeContext.resources.getLong(R.integer.initial_scroll_animation_delay)
            )
        }
        // Passes the collapse distance as a positive number, so the backdrop rescales as the bar
        // moves. This listener is added on every call.
        homeAppbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout != null) {
                scaleBackgroundImage(homeBackdrop, abs(verticalOffset))
            }
        })
    }

    // The ParentFragmentCallback hook does nothing; the three-argument overload below does the
    // work.
    override fun enableDrawerHamburgerButton(enable: Boolean) {}

    // Enabling with a callback and a toolbar installs the home button and the drawer and clears
    // the title. The hamburger icon comes from the theme provider. Disabling removes the
    // navigation icon.
    open fun enableDrawerHamburgerButton(
        enable: Boolean,
        callback: ChildFragmentCallback?,
        themeProvider: ThemeProvider?
    ) {
        if (enable) {
            if (callback != null && homeToolbar != null) {
                callback.enableHomeButton(homeToolbar)
                callback.initDrawer(homeToolbar)
                homeToolbar.title = ""
            }
            if (homeToolbar != null && themeProvider != null) {
                themeProvider.setHamburgerMenuIcon(homeToolbar)
            }
        } else {
            homeToolbar?.navigationIcon = null
        }
    }

    // A null visibility hides the group, the same as false.
    fun toggleUpcomingEvents(visibility: Boolean?) {
        upcomingEventsGroup?.setVisible(visibility == true)
    }

    // Fits the drawable into the view's padded area through the image matrix. A positive
    // verticalOffset makes the fit taller and moves it up by the part the parallax multiplier lets
    // through.
    fun scaleBackgroundImage(
        image: ImageView?,
        verticalOffset: Int,
    ) {
        image?.run {
            val matrix = Matrix(imageMatrix)
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            val viewWidth = width - paddingLeft - paddingRight
            val viewHeight = height - paddingTop - paddingBottom

            var dx = 0f
            var dy = 0f

            // The cast requires the image to sit directly in a CollapsingToolbarLayout.
            val parallaxMultiplier = (layoutParams as CollapsingToolbarLayout.LayoutParams).parallaxMultiplier

            // Compares aspect ratios by cross-multiplying, without division. Example: a 1000×500
            // drawable in a 400×400 view gives 400000 > 200000, so the image is wider than the
            // view and is fitted by height.
            val fitWidth = drawableWidth * viewHeight > viewWidth * drawableHeight
            // Continuing the example with offset 100 and multiplier 0.5: scale = 500 / 500 = 1.0,
            // dx = (400 − 1000) × 0.5 = −300 to center it horizontally, and dy = 0.5 × −100 = −50.
            // The else branch fits by width and centers vertically instead.
            val scale = if (fitWidth) {
                ((viewHeight + verticalOffset).toFloat() / drawableHeight)
                    .also { scale ->
                        dx = (viewWidth - drawableWidth * scale) * 0.5f
                        dy = (1f - parallaxMultiplier) * -verticalOffset
                    }
            } else {
                (viewWidth.toFloat() / drawableWidth)
                    .also { scale ->
                        dy = (viewHeight - drawableHeight * scale) * 0.5f
                    }
            }
            // The matrix is applied only when the scaled width at least fills the view, which is
            // 1000 ≥ 400 in the example; otherwise the current matrix stays.
            if (viewWidth <= (drawableWidth * scale).roundToInt()) {
                matrix.setScale(scale, scale)
                // Translations are rounded to whole pixels.
                matrix.postTranslate(dx.roundToInt().toFloat(), dy.roundToInt().toFloat())
                imageMatrix = matrix
            }
        }
    }

    // The main utility-button update. Order matters: utilityButtons is set from items before the
    // see-all entry is appended, because getSeeAllItem reads it. Example: six items leave six in
    // utilityButtons and submit seven. The special-building flag reaches the adapter whether it is
    // new or already exists.
    fun setUtilityButtons(
        items: MutableList<TraitEntity>,
        themeEntity: ThemeEntity,
        isGecinaBuilding: Boolean
    ) {
        this.themeEntity = themeEntity
        // A copy, so appending the see-all entry to items does not change the field.
        this.utilityButtons = immutableListOf(*items.toTypedArray())
        // An empty list gets no see-all entry, so the container below hides.
        if (items.isNotEmpty()) {
            getSeeAllItem()?.let { items.add(it) }
        }
        val style = getUtilityButtonStyle(themeEntity)
        // The first call builds the adapter with the current style and theme; later calls only
        // update its special-building flag.
        utilityButtonsAdapter?.apply { setIsGecinaBuilding(isGecinaBuilding) }
            ?: setUtilityButtonsAdapter(style, items, themeEntity, isGecinaBuilding)

        // Offsets are recomputed only when the item count changes, for example from 3 to 7, which
        // moves circle and default styles from wrap to full width.
        if (utilityButtonsAdapter?.itemCount != items.size) {
            updateUtilityButtonsOffsets(homeInjectionsProvider.homeContext, style, items.size)
        }
        // Only V4 has this container; it hides when there are no buttons.
        utilityButtonsContainer?.setVisible(items.isNotEmpty())
        // Scrolls back to the start once the list diff has been applied, through the commit
        // callback.
        utilityButtonsAdapter?.submitList(items) {
            utilityButtonsList.scrollToPosition(0)
        }
        // Reveals every tracked skeleton, not just the button ones. This includes the title, link,
        // see-all button and, for V4, the salutation, selector and notification skeletons.
        skeletonAnimations.filter { it.isSkeleton() }.forEach { it.showOriginal() }
        tryHideScreenBlocker()
    }

    // Builds one of three adapters from the same arguments; each branch first sizes the offsets
    // for the given count. The adapter is attached to the list before the method returns.
    private fun setUtilityButtonsAdapter(
        style: UtilityButtonStyle,
        utilityButtons: List<TraitEntity>,
        theme: ThemeEntity,
        isSpecialBuilding: Boolean
    ) {
        // A fresh theme provider is made from the given theme, so the colors and drawables follow
        // that theme and not the field.
        val themeProvider = ThemeProviderFactory(homeInjectionsProvider.homeContext, theme, true, true)
        utilityButtonsAdapter = when (style) {
            UtilityButtonStyle.CIRCLE -> {
                updateUtilityButtonsOffsets(homeInjectionsProvider.homeContext, style, utilityButtons.size)
                HomeModuleAdapterCircle(
                    onUtilityButtonClickListener,
                    getUtilityBackgroundDrawable(isSpecialBuilding, themeProvider, theme),
                    themeProvider.getUtilityIconColor(),
                    themeProvider.getUtilityTextColor(),
                    homeInjectionsProvider.homeFontsProvider,
                    homeInjectionsProvider.homeGecinaIconsProvider,
                    isSpecialBuilding,
                    homeInjectionsProvider.homeLocalizedStrings,
                    themeProvider.isUtilityButtonWhite(),
                    !isUtilityButtonShapeSet()
                )
            }
            UtilityButtonStyle.GRID -> {
                updateUtilityButtonsOffsets(homeInjectionsProvider.homeContext, style, utilityButtons.size)
                // Example: exactly one button gives a single column; zero, two or seven give two
                // columns.
                val spanCount = when (utilityButtons.size) {
                    1 -> 1
                    else -> 2
                }
                utilityButtonsList.layoutManager = GridLayoutManager(homeInjectionsProvider.homeContext, spanCount)
                HomeModuleAdapterGrid(
                    onUtilityButtonClickListener,
                    getUtilityBackgroundDrawable(isSpecialBuilding, themeProvider, theme),
                    themeProvider.getUtilityIconColor(),
                    themeProvider.getUtilityTextColor(),
                    homeInjectionsProvider.homeFontsProvider,
                    homeInjectionsProvider.homeGecinaIconsProvider,
                    isSpecialBuilding,
                    homeInjectionsProvider.homeLocalizedStrings,
                    themeProvider.isUtilityButtonWhite(),
                    !isUtilityButtonShapeSet()
                )
            }
            else -> {
                updateUtilityButtonsOffsets(homeInjectionsProvider.homeContext, style, utilityButtons.size)
                HomeModuleAdapter(
                    onUtilityButtonClickListener,
                    getUtilityBackgroundDrawable(isSpecialBuilding, themeProvider, theme),
                    themeProvider.getUtilityIconColor(),
                    themeProvider.getUtilityTextColor(),
                    homeInjectionsProvider.homeFontsProvider,
                    homeInjectionsProvider.homeGecinaIconsProvider,
                    isSpecialBuilding,
                    homeInjectionsProvider.homeLocalizedStrings,
                    themeProvider.isUtilityButtonWhite(),
                    !isUtilityButtonShapeSet()
                )
            }
        }.apply {
            // setHasStableIds must come before attaching, because a RecyclerView adapter refuses
            // to change that setting once it has observers.
            setHasStableIds(true)
            utilityButtonsList.adapter = this
        }
    }

    // Chooses the background drawable given to each utility-button adapter; the style-based
    // drawable uses getUtilityButtonStyle for the same theme.
    private fun getUtilityBackgroundDrawable(
        isSpecialBuilding: Boolean,
        themeProvider: ThemeProviderFactory,
        theme: ThemeEntity?
    ): Drawable? =
        if ("example-client".equals("example-partner", ignoreCase = true) && isSpecialBuilding) themeProvider.getUtilityBackgroundDrawableGecina()
        else themeProvider.getUtilityBackgroundDrawable(getUtilityButtonStyle(theme))

    // A build-config shape that is one of the three known style names wins and is mapped through
    // forStyleName. Otherwise the theme's shape decides, and a null theme or any other shape gives
    // DEFAULT.
    fun getUtilityButtonStyle(theme: ThemeEntity?): UtilityButtonStyle {
        return resolveIfOrElse(
            isUtilityButtonShapeSet(),
            { UtilityButtonStyle.forStyleName(BuildConfig.UTILITY_BUTTON_SHAPE) },
            {
                when (theme?.utilityButtonShape) {
                    UtilityButtonShapeEntity.Circle -> UtilityButtonStyle.CIRCLE
                    UtilityButtonShapeEntity.Grid -> UtilityButtonStyle.GRID
                    else -> UtilityButtonStyle.DEFAULT
                }
            }
        )
    }

    // Sizes and pads the button list for the given style and count; both the initial loading step
    // and each data update call it.
    private fun updateUtilityButtonsOffsets(context: Context, style: UtilityButtonStyle, utilityButtonsNum: Int) {
        utilityButtonsList.updateLayoutParams {
            (this as ConstraintLayout.LayoutParams).apply {
                // Example: three circle buttons give WRAP_CONTENT width and five give
                // MATCH_PARENT. Grid is always MATCH_PARENT.
                val isOnOneRow = utilityButtonsNum <= 4
                width = getIfOrElse(
                    (style == UtilityButtonStyle.CIRCLE || style == UtilityButtonStyle.DEFAULT) && isOnOneRow,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Circle and default use the half margin; grid uses the full margin.
                topMargin = getIfOrElse(
                    style == UtilityButtonStyle.CIRCLE || style == UtilityButtonStyle.DEFAULT,
                    context.resources.getDimensionPixelSize(R.dimen.default_half_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin)
                )
            }
        }

        utilityButtonsList.run {
            val start = getIfOrElse(
                style == UtilityButtonStyle.CIRCLE || style == UtilityButtonStyle.DEFAULT,
                context.resources.getDimensionPixelSize(R.dimen.default_half_padding),
                context.resources.getDimensionPixelSize(R.dimen.default_padding)
            )
            // The end padding here is the view's own current value; only the start padding
            // changes.
            setPaddingRelative(start, paddingTop, paddingEnd, paddingBottom)
        }

        // Grid then replaces both start and end padding with the grid module margin.
        if (style == UtilityButtonStyle.GRID) {
            utilityButtonsList.run {
                val paddingStartVal = context.resources.getDimensionPixelSize(R.dimen.grid_module_margin)
                val paddingEnd = context.resources.getDimensionPixelSize(R.dimen.grid_module_margin)
                setPaddingRelative(paddingStartVal, paddingTop, paddingEnd, paddingBottom)
            }
        }
    }

    // The base variants have no notification badge; V4 overrides this.
    open fun setNotificationCount(count: Int) {}

    // A synthetic see-all entry exists only for five or more real buttons. Its label comes from
    // the localized strings, or from the string resource when the key is missing. Each call makes
    // a new random uuid, so every rebuilt list carries a new entry.
    private fun getSeeAllItem(): TraitEntity? =
        if (utilityButtons.size >= 5) {
            TraitEntity(
                UUID.randomUUID().toString(),
                "V1_SEE_LIST_TYPE",
                homeInjectionsProvider.homeLocalizedStrings?.get("Home_Screen_See_list")
                    ?: homeInjectionsProvider.homeContext.getString(R.string.Home_Screen_See_list),
                null,
                "fas_ellipsis_h",
                homeInjectionsProvider.homeLocalizedStrings?.get("Home_Screen_See_list")
                    ?: homeInjectionsProvider.homeContext.getString(R.string.Home_Screen_See_list),
                "V1_SEE_LIST_TYPE",
                null, null, null, null, null, null, null, null, null, null, null
            )
        } else {
            null
        }

    // Appends one page of categories to what is already shown, so successive calls build up the
    // paged list. A null argument leaves the list as it is but still finishes loading mode.
    fun setCategories(categories: List<CategoryDataEntity>?) {
        val list = categoryAdapter.currentList.toMutableList()
        categories?.run {
            // An empty page tells the listener to stop loading more; dataLoaded follows for any
            // non-null page, empty or not.
            if (isEmpty()) {
                onScrollListener?.stopLoadingOnEmptyResult()
            }
            onScrollListener?.dataLoaded()
            // Categories with null or empty contents are dropped, so an empty page adds nothing.
            list.addAll(
                categories.filter { category ->
                    !category.contents.isNullOrEmpty()
                }
            )
            // Duplicate uuids across pages are removed with distinctByLast before the list is
            // submitted.
            categoryAdapter.submitList(list.distinctByLast { it.uuid })
        }
        // Runs even when categories is null: the final background color replaces the white used
        // while loading, and the content skeleton is revealed.
        val color = ContextCompat.getColor(homeInjectionsProvider.homeContext, R.color.home_screen_v4_promo_posts_gradient_end_color)
        homeScreenContentListContainer.setBackgroundColor(color)
        articlesSectionsList.setBackgroundColor(color)
        contentSkeletonAnimation?.showOriginal()
        tryHideScreenBlocker()
    }

    // The base variants show no user info; V4 overrides this.
    override fun setUserInfo(info: UserInfoEntity) {}

    // Resets the screen for a new default building. It clears the categories, shows placeholder
    // buttons, hides the promo tile and clears the paging state, so the next pages start again
    // from the beginning.
    override fun updateDefaultBuilding() {
        categoryAdapter.submitList(null)
        utilityButtonsAdapter?.submitList(getEmptyUtilityButtonsList())
        promoTileView?.setVisible(false)
        onScrollListener?.clear()
    }

    override fun setDefaultBuilding(building: BuildingEntity) {}

    override fun setBuildings(buildings: List<BuildingEntity>) {}

    // Each loader calls this after revealing its part, so the blocker lifts only after the last
    // one finishes.
    fun tryHideScreenBlocker() {
        if (areSkeletonAnimationsHidden()) {
            screenBlocker.setVisible(false)
        }
    }

    // Shows a two-second snackbar anchored on the update-cache banner, with the caller's icon
    // before the text and an icon-only close action.
    fun showMicroFrontendResultMessage(text: String, icon: Drawable?) {
        Snackbar.make(updateCacheBanner, text, 2000).apply {
            // The action text is a single space whose only character carries the close image span,
            // so the action shows the icon alone.
            val actionText = SpannableString(" ").apply {
                setSpan(
                    ImageSpan(
                        homeInjectionsProvider.homeContext,
                        R.drawable.ic_new_lang_selector_toast_close,
                        DynamicDrawableSpan.ALIGN_CENTER
                    ),
                    length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Tapping the close icon dismisses the snackbar.
            setAction(actionText) { dismiss() }
            view.applyDefaultOutlineProvider(
                CustomViewOutlineProvider.RoundedArea.DEFAULT,
                homeInjectionsProvider.homeContext.resources.getDimensionPixelSize(R.dimen.new_language_picker_toast_radius),
            )
            view.setBackgroundColor(ContextCompat.getColor(homeInjectionsProvider.homeContext, R.color.new_language_picker_toast_background))
            // The text view is found by the Material library's snackbar text id and styled
            // directly.
            val snackText = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            snackText.setTextColor(snackText.context.getColor(R.color.white))
            snackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, snackText.resources.getDimension(R.dimen.text_size_14))
            homeInjectionsProvider.homeFontsProvider.bodyRegularFont.applyToViews(snackText)
            // The icon sits at the start of the text; a null icon leaves none.
            snackText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            snackText.compoundDrawablePadding = snackText.resources.getDimensionPixelOffset(R.dimen.default_padding)
            show()
        }
    }

    // Applies the body font to the title and link; the promo tile gets it only when it is not
    // null.
    fun applyFonts(fontsProvider: FontsProvider) {
        fontsProvider.bodyFont.applyToViews(utilityButtonsTitle, viewAllUtilityButtonsLink)
        fontsProvider.bodyFont?.let { promoTileView?.setFont(it) }
        homeCollapsing?.let { fontsProvider.applyToCollapsingToolbar(it) }
    }

    // Only the utility-button title takes the default text color.
    fun applyColors(colorsProvider: ColorsProvider) {
        colorsProvider.getDefaultTextColor().setColorToViews(utilityButtonsTitle)
    }

    // Maps the V1 binding to the base constructor. This layout has no toolbar empty view and no
    // utility-button container, and every V4-only view is null.
    class FragmentHomeViewHolderV1(
        arguments: Bundle?,
        binding: FragmentHomeV1Binding,
        homeInjectionsProvider: HomeInjectionsProvider,
        onPromotedPostClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
        onContentCategoryClickListener: (CategoryDataEntity) -> Unit,
        onContentArticleClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
        onUtilityButtonClickListener: (TraitEntity) -> Unit,
        onViewAllUtilityButtonsCLickListener: () -> Unit,
        onShowBuildingsSelectorClickListener: () -> Unit,
        onNotificationsCenterClickListener: (Boolean) -> Unit
    ) : HomeFragmentViewHolder(
        arguments = arguments,
        bindingRoot = binding.root,
        swipeRefreshLayout = binding.swipeRefreshLayout,
        homeRoot = binding.homeRoot,
        homeAppbar = binding.homeAppbar,
        homeCollapsing = binding.homeCollapsing,
        homeScreenContentListContainer = binding.homeScreenContentListContainer,
        homeBackdrop = binding.homeBackdrop,
        homePortfolio = binding.homePortfolio,
        homeToolbar = binding.homeToolbar,
        toolbarEmptyView = null,
        homeTopLogo = binding.homeTopLogo,
        circleCollapsedTarget = binding.circleCollapsedTarget,
        homeScreenContentList = binding.homeScreenContentList,
        utilityButtonsTitle = binding.buildingAppsTitle,
        viewAllUtilityButtonsLink = binding.viewAllBuildingApps,
        viewAllUtilityButtonsButton = binding.viewAllBuildingAppsButton,
        utilityButtonsList = binding.homeTopModulesList,
        utilityButtonsContainer = null,
        promoTileView = binding.promoTileView,
        articlesSectionsList = binding.articlesSectionsList,
        homeScreenBuildingLogo = binding.homeScreenBuildingLogo,
        updateCacheBanner = binding.updateCacheBanner.root,
        updateCacheBannerContainer = binding.updateCacheBanner.updateCacheBannerContainer,
        bannerImage = binding.updateCacheBanner.bannerImage,
        bannerText = binding.updateCacheBanner.bannerText,
        screenBlocker = binding.homeScreenTouchBlocker,
        homeInjectionsProvider = homeInjectionsProvider,
        upcomingEvents = binding.upcomingEvents,
        upcomingEventsGroup = binding.upcomingEventsGroup,
        upcomingEventsTitle = binding.upcomingEventsTitle,
        onPromotedPostClickListener = onPromotedPostClickListener,
        onContentCategoryClickListener = onContentCategoryClickListener,
        onContentArticleClickListener = onContentArticleClickListener,
        onUtilityButtonClickListener = onUtilityButtonClickListener,
        onViewAllUtilityButtonsCLickListener = onViewAllUtilityButtonsCLickListener,
        onShowBuildingsSelectorClickListener = onShowBuildingsSelectorClickListener,
        onNotificationsCenterClickListener = onNotificationsCenterClickListener,
        salutationText = null,
        salutationTextSkeleton = null,
        buildingSelectorSkeleton = null,
        buildingSelectorText = null,
        buildingSelectorName = null,
        buildingSelectorIcon = null,
        buildingSelectorUnderline = null,
        buildingSelectorButton = null,
        homePromotedPostsContainer = null,
        promotedPostsCarousel = null,
        promotedPostsIndicator = null,
        notificationsButton = null,
        promotedPostsIndicatorSkeleton = null,
        notificationsButtonSkeleton = null,
        notificationsCountBubble = null
    )

    // Same mapping as V1 but from the V3 binding, whose layout uses the same view ids.
    class FragmentHomeViewHolderV3(
        arguments: Bundle?,
        binding: FragmentHomeV3Binding,
        homeInjectionsProvider: HomeInjectionsProvider,
        onPromotedPostClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
        onContentCategoryClickListener: (CategoryDataEntity) -> Unit,
        onContentArticleClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
        onUtilityButtonClickListener: (TraitEntity) -> Unit,
        onViewAllUtilityButtonsCLickListener: () -> Unit,
        onShowBuildingsSelectorClickListener: () -> Unit,
        onNotificationsCenterClickListener: (Boolean) -> Unit
    ) : HomeFragmentViewHolder(
        arguments = arguments,
        bindingRoot = binding.root,
        swipeRefreshLayout = binding.swipeRefreshLayout,
        homeRoot = binding.homeRoot,
        homeAppbar = binding.homeAppbar,
        homeCollapsing = binding.homeCollapsing,
        homeScreenContentListContainer = binding.homeScreenContentListContainer,
        homeBackdrop = binding.homeBackdrop,
        homePortfolio = binding.homePortfolio,
        homeToolbar = binding.homeToolbar,
        toolbarEmptyView = null,
        homeTopLogo = binding.homeTopLogo,
        circleCollapsedTarget = binding.circleCollapsedTarget,
        homeScreenContentList = binding.homeScreenContentList,
        utilityButtonsTitle = binding.buildingAppsTitle,
        viewAllUtilityButtonsLink = binding.viewAllBuildingApps,
        viewAllUtilityButtonsButton = binding.viewAllBuildingAppsButton,
        utilityButtonsList = binding.homeTopModulesList,
        utilityButtonsContainer = null,
        promoTileView = binding.promoTileView,
        articlesSectionsList = binding.articlesSectionsList,
        homeScreenBuildingLogo = binding.homeScreenBuildingLogo,
        updateCacheBanner = binding.updateCacheBanner.root,
        updateCacheBannerContainer = binding.updateCacheBanner.updateCacheBannerContainer,
        bannerImage = binding.updateCacheBanner.bannerImage,
        bannerText = binding.updateCacheBanner.bannerText,
        screenBlocker = binding.homeScreenTouchBlocker,
        homeInjectionsProvider = homeInjectionsProvider,
        upcomingEvents = binding.upcomingEvents,
        upcomingEventsGroup = binding.upcomingEventsGroup,
        upcomingEventsTitle = binding.upcomingEventsTitle,
        onPromotedPostClickListener = onPromotedPostClickListener,
        onContentCategoryClickListener = onContentCategoryClickListener,
        onContentArticleClickListener = onContentArticleClickListener,
        onUtilityButtonClickListener = onUtilityButtonClickListener,
        onViewAllUtilityButtonsCLickListener = onViewAllUtilityButtonsCLickListener,
        onShowBuildingsSelectorClickListener = onShowBuildingsSelectorClickListener,
        onNotificationsCenterClickListener = onNotificationsCenterClickListener,
        salutationText = null,
        salutationTextSkeleton = null,
        buildingSelectorSkeleton = null,
        buildingSelectorText = null,
        buildingSelectorName = null,
        buildingSelectorIcon = null,
        buildingSelectorUnderline = null,
        buildingSelectorButton = null,
        homePromotedPostsContainer = null,
        promotedPostsCarousel = null,
        promotedPostsIndicator = null,
        notificationsButton = null,
        promotedPostsIndicatorSkeleton = null,
        notificationsButtonSkeleton = null,
        notificationsCountBubble = null
    )

    // Maps the V4 binding. This layout has no toolbar, backdrop, portfolio, logo, promo tile or
    // see-more link. It supplies the salutation, building selector, carousel, indicator and
    // notification views, and keeps the binding for direct access.
    class FragmentHomeViewHolderV4(
        arguments: Bundle?,
        val binding: FragmentHomeV4Binding,
        homeInjectionsProvider: HomeInjectionsProvider,
        onPromotedPostClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
        onContentCategoryClickListener: (CategoryDataEntity) -> Unit,
        onContentArticleClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
        onUtilityButtonClickListener: (TraitEntity) -> Unit,
        onViewAllUtilityButtonsCLickListener: () -> Unit,
        onShowBuildingsSelectorClickListener: () -> Unit,
        onNotificationsCenterClickListener: (Boolean) -> Unit
    ) : HomeFragmentViewHolder(
        arguments = arguments,
        bindingRoot = binding.root,
        swipeRefreshLayout = binding.swipeRefreshLayout,
        homeRoot = null,
        homeAppbar = binding.appbar,
        homeCollapsing = binding.collapsing,
        homeScreenContentListContainer = binding.homeScreenContentListContainer,
        homeBackdrop = null,
        homePortfolio = null,
        homeToolbar = null,
        toolbarEmptyView = binding.toolbarEmptyView,
        homeTopLogo = null,
        circleCollapsedTarget = null,
        homeScreenContentList = binding.homeScreenContentList,
        utilityButtonsTitle = binding.buildingAppsTitle,
        viewAllUtilityButtonsLink = null,
        viewAllUtilityButtonsButton = binding.viewAllBuildingAppsButton,
        utilityButtonsList = binding.homeV4UtilityButtonsList,
        utilityButtonsContainer = binding.homeV4UtilityButtonsContainer,
        promoTileView = null,
        articlesSectionsList = binding.articlesSectionsList,
        homeScreenBuildingLogo = null,
        updateCacheBanner = binding.updateCacheBanner.root,
        updateCacheBannerContainer = binding.updateCacheBanner.updateCacheBannerContainer,
        bannerImage = binding.updateCacheBanner.bannerImage,
        bannerText = binding.updateCacheBanner.bannerText,
        screenBlocker = binding.homeScreenTouchBlocker,
        homeInjectionsProvider = homeInjectionsProvider,
        upcomingEvents = binding.upcomingEvents,
        upcomingEventsGroup = binding.upcomingEventsGroup,
        upcomingEventsTitle = binding.upcomingEventsTitle,
        salutationText = binding.homeV4SalutationText,
        salutationTextSkeleton = binding.homeV4SalutationTextSkeleton,
        buildingSelectorSkeleton = binding.homeV4BuildingSelectorSkeleton,
        buildingSelectorText = binding.homeV4BuildingSelectorText,
        buildingSelectorName = binding.homeV4BuildingSelectorName,
        buildingSelectorIcon = binding.homeV4BuildingSelectorIcon,
        buildingSelectorUnderline = binding.homeV4BuildingSelectorUnderline,
        buildingSelectorButton = binding.homeV4BuildingSelectorButton,
        homePromotedPostsContainer = binding.homePromotedPostsContainer,
        promotedPostsCarousel = binding.homeV4PromotedPostsCarousel,
        promotedPostsIndicator = binding.homeV4PromotedPostsIndicator,
        promotedPostsIndicatorSkeleton = binding.homeV4PromotedPostsIndicatorSkeleton,
        notificationsButton = binding.homeV4NotificationsButton,
        notificationsButtonSkeleton = binding.homeV4NotificationsButtonSkeleton,
        notificationsCountBubble = binding.homeV4NotificationsCountBubble,
        onPromotedPostClickListener = onPromotedPostClickListener,
        onContentCategoryClickListener = onContentCategoryClickListener,
        onContentArticleClickListener = onContentArticleClickListener,
        onUtilityButtonClickListener = onUtilityButtonClickListener,
        onViewAllUtilityButtonsCLickListener = onViewAllUtilityButtonsCLickListener,
        onShowBuildingsSelectorClickListener = onShowBuildingsSelectorClickListener,
        onNotificationsCenterClickListener = onNotificationsCenterClickListener
    ) {
        // Skeleton over the promoted-posts carousel. The V4 areSkeletonAnimationsHidden requires
        // it to exist and be revealed.
        private var promotedPostsSkeletonAnimation: Skeleton? = null
        // Last building passed to setDefaultBuilding; its uuid keys the shown-once preference in
        // setPromotedArticles.
        private var defaultBuilding: BuildingEntity? = null
        // The registered loop callback, kept so it can be unregistered before a new one is added
        // and callbacks do not pile up.
        private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        // Created on the first setPromotedArticles call that finds a carousel without a
        // PromotedPostsAdapter.
        private lateinit var promoPostsAdapter: PromotedPostsAdapter

        // Fills the V4 text views with spaces so their skeletons have width, then appends three
        // more skeletons, any of which may be null.
        override fun getSkeletonsToShow(context: Context, utilityButtonStyle: UtilityButtonStyle): List<Skeleton?> {
            // Example: an empty salutation becomes 31 spaces, and an existing 20-character text
            // becomes 20 spaces.
            salutationText?.let { it.text = " ".repeat(it.text?.length?.takeIf { len -> len > 0 } ?: 31) }
            buildingSelectorText?.setText(" ".repeat(10))
            buildingSelectorName?.setText(" ".repeat(18))
            buildingSelectorIcon?.setVisible(false)
            // The indicator skeleton gets a fixed size while loading; setPromotedArticles sets it
            // back to WRAP_CONTENT.
            promotedPostsIndicatorSkeleton?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = context.resources.getDimensionPixelSize(R.dimen.home_screen_v4_carousel_indicator_skeleton_width)
                height = context.resources.getDimensionPixelSize(R.dimen.home_screen_v4_carousel_indicator_skeleton_height)
            }
            return super.getSkeletonsToShow(context, utilityButtonStyle) + listOf<Skeleton?>(
                salutationTextSkeleton,
                buildingSelectorSkeleton,
                notificationsButtonSkeleton
            )
        }

        // Adds a divider between article sections and sets up the notifications button after the
        // base wiring.
        override fun onViewCreated(themeEntity: ThemeEntity?, onLoadMoreListener: (Int) -> Unit) {
            super.onViewCreated(themeEntity, onLoadMoreListener)
            articlesSectionsList.addItemDecoration(
                DividerItemDecoration(homeInjectionsProvider.homeContext, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(homeInjectionsProvider.homeContext, R.drawable.bg_content_category_divider)?.let { setDrawable(it) }
                }
            )
            notificationsButton?.run {
                // The button opens the notification center with false.
                setOnClickListener { onNotificationsCenterClickListener(false) }
                // The button shows only when the "show_notification_center_button" preference is
                // true.
                setVisible(homeInjectionsProvider.homeSharedPreferences.getBoolean("show_notification_center_button", false))
            }
            upcomingEvents?.adapter = upcomingEventsAdapter
            upcomingEvents?.layoutManager = LinearLayoutManager(homeInjectionsProvider.homeContext, RecyclerView.HORIZONTAL, false)
            binding.upcomingEventsGroup.visibility = View.VISIBLE
        }

        // Picks the greeting by local hour: 0–11 morning, 12–16 afternoon, otherwise evening. At
        // 14:00 the afternoon text is trimmed and formatted with the first name. Missing strings
        // or name become empty.
        override fun setUserInfo(info: UserInfoEntity) {
            salutationText?.text = homeInjectionsProvider.homeContext.getString(
                R.string.home_screen_v4_salutation_format,
                when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                    in 0..11 -> homeInjectionsProvider.homeLocalizedStrings?.get("home_screen_salutation_morning").orEmpty()
                    in 12..16 -> homeInjectionsProvider.homeLocalizedStrings?.get("home_screen_salutation_afternoon").orEmpty()
                    else -> homeInjectionsProvider.homeLocalizedStrings?.get("home_screen_salutation_evening").orEmpty()
                }.trim(),
                info.firstName.orEmpty()
            )
        }

        // Stores the building for the shown-once key and shows the welcome text with its name.
        override fun setDefaultBuilding(building: BuildingEntity) {
            this.defaultBuilding = building
            buildingSelectorText?.text = homeInjectionsProvider.homeLocalizedStrings?.get("home_screen_welcome_to_building").orEmpty()
            // An empty or null display name falls back to the building name.
            buildingSelectorName?.text = building.displayName?.takeIf { it.isNotEmpty() } ?: building.name
        }

        // With more than one building the dropdown icon and underline show and the button opens
        // the selector. With one or none they hide and the click listener is removed.
        override fun setBuildings(buildings: List<BuildingEntity>) {
            val isMultipleBuildings = buildings.size > 1
            buildingSelectorIcon?.setVisible(isMultipleBuildings)
            buildingSelectorUnderline?.setVisible(isMultipleBuildings)
            buildingSelectorButton?.setOnClickListener(
                resolveIfOrElse<View.OnClickListener?>(
                    isMultipleBuildings,
                    { View.OnClickListener { onShowBuildingsSelectorClickListener() } },
                    { null }
                )
            )
        }

        // Example: 3 shows "3", 12 shows an ellipsis, and 0 or less hides the badge.
        override fun setNotificationCount(count: Int) {
            notificationsCountBubble?.setVisible(count > 0)
            notificationsCountBubble?.text = resolveIfOrElse<CharSequence>(
                count > 9,
                { "\u2026" },
                { count.toString() }
            )
        }

        // Also waits for the carousel skeleton. The == false check makes a carousel skeleton that
        // was never created count as not hidden.
        override fun areSkeletonAnimationsHidden(): Boolean =
            super.areSkeletonAnimationsHidden() && promotedPostsSkeletonAnimation?.isSkeleton() == false

        // Always passes true for isNeedChangeToolbar and starts with a dark system bar.
        override fun tuneCollapsedToolbar(
            themeProvider: ThemeProvider?,
            fragmentNavigator: FragmentNavigator,
            showSkeletonAnimation: Boolean,
            openColorLogo: Int?,
            closeColorLogo: Int?,
            isNeedChangeToolbar: Boolean
        ) {
            super.tuneCollapsedToolbar(themeProvider, fragmentNavigator, showSkeletonAnimation, openColorLogo, closeColorLogo, true)
            fragmentNavigator.setDarkSystemBar(true)
            // In loading mode, half the offset drives backdrop scaling. Example: an offset of −300
            // gives −150, which is passed on as 150.
            homeAppbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (showSkeletonAnimation) {
                    val allowedAreaHeight = (appBarLayout?.totalScrollRange ?: 0) / 2
                    val offset = min(verticalOffset / 2f, allowedAreaHeight.toFloat()).toInt()
                    scaleBackgroundImage(homeBackdrop, offset * -1)
                }
            })
        }

        // V4 never shows a navigation icon, whatever enable says.
        override fun enableDrawerHamburgerButton(enable: Boolean, callback: ChildFragmentCallback?, themeProvider: ThemeProvider?) {
            homeToolbar?.navigationIcon = null
        }

        override fun setPromotedArticles(articles: List<CategoryInfoEntity>?, themeProvider: ThemeProvider?, needScrollToTop: Boolean, isHomeScreenUIRefreshEnabled: Boolean) {
            // Set when this building's posts were shown on an earlier visit; it changes which page
            // the carousel starts on.
            var wasAlreadyShown = false

            // A client app stub is appended as the last promoted post
            val promotedPosts = (articles.orEmpty() + listOf(CategoryInfoEntity(uuid = UUID.randomUUID().toString())
                .copy(sourceTypeEntity = HomeContentSourceTypeEntity.CLIENT_APP)
            )).toMutableList()

            // Remembers per building that its promoted posts have already been shown
            String.format(
                "preference_key_building_%s_already_shown",
                defaultBuilding?.uuid
            ).also { key ->
                if (!defaultBuilding?.uuid.isNullOrEmpty() && homeInjectionsProvider.homeSharedPreferences.getBoolean(
                        key,
                        false
                    )
                ) {
                    wasAlreadyShown = true
                }

                // The flag is read before it is written, so the first visit reads false and then
                // stores true. A null or empty uuid neither reads nor writes the flag.
                if (!defaultBuilding?.uuid.isNullOrEmpty()) {
                    homeInjectionsProvider.homeSharedPreferences.edit().putBoolean(key, true).apply()
                }
            }

            if (promotedPosts.isEmpty()) {
                promotedPostsSkeletonAnimation?.showOriginal()
                promotedPostsCarousel?.setVisible(false)
                promotedPostsIndicator?.setVisible(false)
                promotedPostsIndicatorSkeleton?.setVisible(false)
            } else {
                // With no carousel view, none of the carousel setup runs.
                promotedPostsCarousel?.let { carousel ->
                    carousel.isUserInputEnabled = promotedPosts.size > 1
                    // Setup runs once: the adapter, the starting page, the offscreen limit, the
                    // transformer and the item decoration.
                    if (carousel.adapter !is PromotedPostsAdapter) {
                        promoPostsAdapter = PromotedPostsAdapter(onPromotedPostClickListener, homeInjectionsProvider.homeLocalizedStrings, themeEntity, themeProvider)
                        carousel.adapter = promoPostsAdapter
                        carousel.setCurrentItem(1)
                        carousel.offscreenPageLimit = 1
                        carousel.setPageTransformer(PromoPostsPagerTransformer(homeInjectionsProvider.homeContext))
                        carousel.addItemDecoration(PromoPostsPagerItemDecoration(homeInjectionsProvider.homeContext))
                    }

                    // The pager holds one extra page on each side to loop around
                    val pagerItemCount = promotedPosts.size + 2

                    // The previous loop callback is removed first, so each call leaves at most one
                    // registered.
                    onPageChangeCallback?.let { carousel.unregisterOnPageChangeCallback(it) }
                    // Looping and swiping are active only with more than one post; the stub
                    // counts, so a single real article already gives two posts.
                    if (promotedPosts.size > 1) {
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                // Once scrolling settles on an extra page, the pager jumps without
                                // animation to the matching real page. Example: three posts give
                                // five pages, so idle on 0 jumps to 3 and idle on 4 jumps to 1.
                                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                                    when (carousel.currentItem) {
                                        0 -> carousel.setCurrentItem(pagerItemCount - 2, false)
                                        pagerItemCount - 1 -> carousel.setCurrentItem(1, false)
                                    }
                                }
                            }
                        }.also { callback ->
                            carousel.registerOnPageChangeCallback(callback)
                            onPageChangeCallback = callback
                        }
                    }
                    // The adapter always exists by now, because the setup above ran on this call
                    // or an earlier one.
                    promoPostsAdapter.submitList(promotedPosts)

                    promotedPostsIndicator?.let { indicator ->
                        indicator.attachToPager(carousel, ViewPagerIndicatorListener())
                        // INVISIBLE rather than GONE keeps the indicator's space when only one
                        // post exists; its skeleton follows the same visibility.
                        indicator.visibility = getIfOrElse(promotedPosts.size > 1, View.VISIBLE, View.INVISIBLE)
                        promotedPostsIndicatorSkeleton?.visibility = indicator.visibility
                        // The dot count includes the stub post.
                        indicator.setDotCount(promotedPosts.size)
                    }

                    // Example: with four posts, a building seen before starts on page 1 and a
                    // first visit starts on page 2 (4 − 2).
                    val targetItem: Int = resolveIfOrElse(
                        promotedPosts.size > 1 &&
                                wasAlreadyShown,
                        { 1 },
                        { promotedPosts.size - 2 }
                    )
                    carousel.setCurrentItem(targetItem, false)
                    carousel.setVisible(true)
                }
            }
            // Replaces the white background set while loading.
            homePromotedPostsContainer?.setBackgroundResource(R.drawable.bg_home_v4_promo_posts)
            // Undoes the fixed loading size from getSkeletonsToShow.
            promotedPostsIndicatorSkeleton?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            promotedPostsIndicatorSkeleton?.showOriginal()
            homeInjectionsProvider.homeFragmentNavigator.showActivityProgress(false)
            if (needScrollToTop) {
                homeScreenContentList.scrollTo(0, 0)
                homeAppbar?.setExpanded(true, false)
                homeAppbar?.invalidate()
                homeAppbar?.requestLayout()
                (homeScreenBuildingLogo?.layoutParams?.let { it as? CoordinatorLayout.LayoutParams }?.behavior as? CollapsingImageBehavior)?.recalculation()
            }
            // The promoted posts are one of the loaders the blocker waits for.
            tryHideScreenBlocker()
        }

        // Sets the salutation skeleton's top margin to the default margin plus the status bar
        // height. It assigns instead of adding, so repeated calls give the same result.
        override fun setToolbarMargins() {
            salutationTextSkeleton?.let { skeleton ->
                skeleton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = homeInjectionsProvider.homeContext.resources.getDimensionPixelSize(R.dimen.default_margin) + getStatusBarHeight(skeleton)
                }
            }
        }

        // V4 keeps its layout's own container background.
        override fun setHomeScreenContentListContainerBackground() = Unit

        // Adds the white carousel background, six placeholder promoted posts and the indicator
        // skeleton on top of the base skeletons.
        override fun showSkeletonAnimation(context: Context, utilityButtonStyle: UtilityButtonStyle) {
            super.showSkeletonAnimation(context, utilityButtonStyle)
            homePromotedPostsContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            promotedPostsSkeletonAnimation =
                promotedPostsCarousel?.applySkeleton(R.layout.item_promoted_post_skeleton, 6, context.getSkeletonConfig())
            promotedPostsSkeletonAnimation?.showSkeleton()
            promotedPostsIndicatorSkeleton?.showSkeleton()
        }
    }

    companion object {
        /**
         * A getter, so every access builds a new list of the three known style names.
         */
        val utilityButtonStyles
            get() = listOf(
                UtilityButtonStyle.GRID.styleName,
                UtilityButtonStyle.CIRCLE.styleName,
                UtilityButtonStyle.DEFAULT.styleName
            )

        /**
         * True only when the build config names one of those three styles.
         */
        private fun isUtilityButtonShapeSet() =
            BuildConfig.UTILITY_BUTTON_SHAPE in utilityButtonStyles

        /**
         * A true "show-multiple-promoted-posts" flag selects V4 ahead of "homescreen-ui-refresh",
         * which selects V3. Null arguments or both flags false give V1. Bindings are inflated
         * without attaching to the container.
         */
        fun instantiateViewHolder(
            arguments: Bundle?,
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            homeInjectionsProvider: HomeInjectionsProvider,
            onPromotedPostClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
            onContentCategoryClickListener: (CategoryDataEntity) -> Unit,
            onContentArticleClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
            onUtilityButtonClickListener: (TraitEntity) -> Unit,
            onViewAllUtilityButtonsCLickListener: () -> Unit,
            onShowBuildingsSelectorClickListener: () -> Unit,
            onNotificationsCenterClickListener: (Boolean) -> Unit
        ): HomeFragmentViewHolder =
            if (arguments?.getBoolean("show-multiple-promoted-posts", false) == true) {
                FragmentHomeV4Binding.inflate(
                    layoutInflater,
                    container,
                    false
                ).let { binding ->
                    FragmentHomeViewHolderV4(
                        arguments,
                        binding,
                        homeInjectionsProvider,
                        onPromotedPostClickListener,
                        onContentCategoryClickListener,
                        onContentArticleClickListener,
                        onUtilityButtonClickListener,
                        onViewAllUtilityButtonsCLickListener,
                        onShowBuildingsSelectorClickListener,
                        onNotificationsCenterClickListener
                    )
                }
            } else if (arguments?.getBoolean("homescreen-ui-refresh", false) == true) {
                FragmentHomeV3Binding.inflate(layoutInflater, container, false).let { binding ->
                    FragmentHomeViewHolderV3(
                        arguments,
                        binding,
                        homeInjectionsProvider,
                        onPromotedPostClickListener,
                        onContentCategoryClickListener,
                        onContentArticleClickListener,
                        onUtilityButtonClickListener,
                        onViewAllUtilityButtonsCLickListener,
                        onShowBuildingsSelectorClickListener,
                        onNotificationsCenterClickListener
                    )
                }
            } else FragmentHomeV1Binding.inflate(
                layoutInflater,
                container,
                false
            ).let { binding ->
                FragmentHomeViewHolderV1(
                    arguments,
                    binding,
                    homeInjectionsProvider,
                    onPromotedPostClickListener,
                    onContentCategoryClickListener,
                    onContentArticleClickListener,
                    onUtilityButtonClickListener,
                    onViewAllUtilityButtonsCLickListener,
                    onShowBuildingsSelectorClickListener,
                    onNotificationsCenterClickListener
                )
            }
    }
}
