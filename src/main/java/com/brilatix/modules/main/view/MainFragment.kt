/*
 * Hosts the main screen: a view pager of screen items driven by a bottom navigation bar, plus a
 * start-side drawer with the building list, the user header and settings entries. The presenter
 * pushes data in through the MainContract.View methods. When given data, setBuildings,
 * setDefaultBuilding and setUserInfo update the drawer and then forward the same data to every
 * child fragment implementing ParentFragmentCallback. Two local broadcasts do extra work: one
 * selects the spotlight tab, the other replays cached data through those same setters; both are
 * registered in onCreate and unregistered in onDestroy. setScreenItems must run with isUpdate
 * false before any update call, because updates cast the pager's existing adapter. Two cancellable
 * jobs, one resetting the manual building switch flag and one scrolling the building list, are
 * cancelled when the view is destroyed.
 */
package com.brilatix.modules.main.view

import android.Manifest
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.normalizeBDString
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toEntity
import com.brilatix.app.HqoApplication
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.main.BottomNavigationCallback
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.MainScreenCommunicator
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.adapter.MainSelectorBuildingAdapter
import com.brilatix.modules.main.adapter.MainSelectorBuildingAdapterV2
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.di.DaggerMainComponent
import com.brilatix.modules.main.di.MainComponent
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.utils.extensions.getImageUrl
import com.brilatix.utils.extensions.getIntentWithFixedBranchDeeplink
import com.brilatix.utils.extensions.isValidHttpUrl
import com.brilatix.utils.extensions.loadThemeImages
import com.brilatix.utils.extensions.preloadImagesFromNetwork
import com.brilatix.views.DrawerMenuItem
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.Defines
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Implements the view side of MainContract for MainPresenter and also takes bottom-navigation and
 * child callbacks. The unchecked-cast suppression covers casts such as the ListAdapter cast of
 * buildingAdapter in setBuildings.
 */
@Suppress("UNCHECKED_CAST")
class MainFragment : BaseFragment<MainPresenter, MainContract.View, FragmentMainBinding>(),
    MainContract.View,
    ChildFragmentCallback,
    BottomNavigationCallback {

    /**
     * Holds the factory and the bundle keys this fragment reads from its arguments and from the
     * cached-data broadcast.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MainFragment()

        /**
         * Key of a serializable BranchDeepLink in the arguments; when it is present, onViewCreated
         * hands it to the presenter.
         */
        const val DEEPLINK_PARAMS = "deeplink_params"

        /**
         * setUpdatedCacheData reads these keys from the update_cached_data extras: user info and
         * company as serializables, the default building and the building list as parcelables.
         */
        const val EXTRA_CACHED_USER_INFO = "extra_cached_user_info"
        const val EXTRA_CACHED_COMPANY = "extra_cached_company"
        const val EXTRA_CACHED_DEFAULT_BUILDING = "extra_cached_default_building"
        const val EXTRA_CACHED_BUILDINGS = "extra_cached_buildings"
        /**
         * onViewCreated reads this boolean argument to seed isManualBuildingSwitch; a missing key
         * reads as false.
         */
        const val EXTRA_MANUAL_BUILDING_SWITCH = "extra_manual_building_switch"
        const val EXTRA_SHOW_SKELETON_LOADING_ANIMATION = "extra_show_skeleton_loading_animation"
        const val EXTRA_IS_EMPTY_BACKGROUND_BITMAP = "extra_is_empty_background_bitmap"
        const val EXTRA_CONTAINS_CACHED_DATA = "extra_contains_cached_data"
    }

    /**
     * Registered in onCreate, because the activity result API needs registration before the
     * fragment starts. requestNotificationPermission launches it, and the result is ignored.
     */
    lateinit var notificationsPermissionResultLauncher: ActivityResultLauncher<String>

    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Filled by setLocalization and null until then, so a no-connection dialog shown earlier has a
     * null title, message and button text.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Job parenting the coroutine that scrolls the building list to the top. Each cached-data
     * update cancels the previous job and replaces it, and onDestroyView cancels it.
     */
    private var scrollToBuildingDisposable: CompletableJob? = null
    /**
     * Job parenting the one-second reset of isManualBuildingSwitch started in onViewCreated; it is
     * cancelled before a new one starts and in onDestroyView.
     */
    private var resetBuildingSwitchFlagDisposable: CompletableJob? = null
    /**
     * Set when a building is picked in the drawer. onViewCreated sets ForceNewBranchSession to its
     * inverse, and the flag is cleared one second after the view is created or when the view is
     * destroyed.
     */
    var isManualBuildingSwitch = false
    private var isDeeplinkAlreadyHandled = false
    /**
     * Keeps the last dialog shown by showMissingCredentialsDialog, so a visible one is not stacked
     * with another.
     */
    private var missingCredentialsDialogFragment: MissingCredentialsDialogFragment? = null

    /**
     * Supplies the IO dispatcher on which both delayed jobs start; they switch to Dispatchers.Main
     * before touching views or the flag.
     */
    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    /**
     * Scope for the two jobs. Each launch adds its own Job to the context, so cancelling that Job
     * cancels only that coroutine.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    /**
     * Wrapper around the inflated views, null before onCreateView. Almost every use goes through
     * safe calls; initDrawer is the exception and asserts the drawer layout.
     */
    var viewHolder: MainFragmentV2ViewHolder? = null

    /**
     * Created on first use, with manuallySwitchBuilding as the tap callback and
     * showDialogForNoConnection for missing connectivity. setBuildings submits lists to it, and
     * setDefaultBuilding marks the default by uuid.
     */
    val buildingAdapter: MainSelectorBuildingAdapter by lazy<MainSelectorBuildingAdapter> {
        MainSelectorBuildingAdapterV2(::manuallySwitchBuilding, ::showDialogForNoConnection, fontsProvider, colorsProvider)
    }

    /**
     * Built lazily on first injection. It needs an attached activity whose application is an
     * HqoApplication, otherwise the cast throws.
     */
    private val component: MainComponent by lazy {
        DaggerMainComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val viewForBind: MainContract.View get() = this
    /**
     * Keys requested for localization. Every key this class later reads from localizedStrings
     * appears in this list.
     */
    override fun getLocalizationKeys() = listOf(
        "nav_left_Buildings",
        "nav_left_Farm_Selected",
        "nav_left_Referral_Program",
        "nav_left_Share_Link",
        "nav_left_My_profile",
        "nav_left_Push_notifications",
        "nav_left_Settings",
        "nav_left_my_locations",
        "notifications_page_pop_up_header_warning",
        "error_warning_no_connection",
        "OK",
        "nav_left_Referral_Link",
        "nav_bottom_HOME",
        "nav_bottom_Discover",
        "nav_bottom_Notifications",
        "Close",
        "profile_environment_selected"
    )

    /**
     * Inflates the binding itself and wraps it in the view holder. viewHolder is assigned only
     * here, so before this runs most view methods do nothing through their safe calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMainBinding.inflate(inflater, container, false)
        viewHolder = MainFragmentViewHolder.fromFragmentMainBinding(childFragmentManager, binding)
        return binding.root
    }

    /**
     * Called by the base fragment; it builds the lazy component, which fills the injected
     * dispatcher provider and coroutine scope.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentMainBinding
        get() = FragmentMainBinding::inflate

    /**
     * Clears the arguments bundle, then unregisters both local receivers added in onCreate, but
     * only while a context is still available.
     */
    override fun onDestroy() {
        super.onDestroy()
        arguments?.clear()

        context?.let {
            with(LocalBroadcastManager.getInstance(it)) {
                unregisterReceiver(openSecondaryContentReceiver)
                unregisterReceiver(updateCachedDataReceiver)
            }
        }
    }

    /**
     * Tints the drawer's referral header, referral text and locations title with the theme's
     * default text color; views missing from the holder are skipped.
     */
    override fun applyColors() {
        val defaultTextColor = colorsProvider.defaultTextColor
        viewHolder?.drawerMyProfileBottomHeader?.let { setColorToViews(defaultTextColor, it) }
        viewHolder?.drawerMyProfileShareInfo?.let { setColorToViews(defaultTextColor, it) }
        viewHolder?.drawerV2Title?.let { setColorToViews(defaultTextColor, it) }
    }

    /**
     * Only the locations title falls back to a weight-500 default typeface when the body font is
     * absent; the other views get the provider's fonts as they are.
     */
    override fun applyFonts() {
        val boldFont = fontsProvider.bodyFont ?: Typeface.create(Typeface.DEFAULT, 500, false)
        applyToViews(boldFont, viewHolder?.drawerV2Title)

        val drawerItemMediumFont = fontsProvider.bodyFont
        applyToViews(
            drawerItemMediumFont,
            viewHolder?.drawerSelectedFarm,
            viewHolder?.drawerMyProfileShareInfo
        )

        val drawerItemBoldFont = fontsProvider.bodyRegularFont
        applyToViews(
            drawerItemBoldFont,
            viewHolder?.buildingsTitle
        )

        val rightDrawerTitlesFont = fontsProvider.bodyBoldFont
        applyToViews(
            rightDrawerTitlesFont,
            viewHolder?.drawerMyProfileBottomHeader,
            viewHolder?.drawerShareLinkButton
        )
    }

    /**
     * Loads the screens, handles a deeplink passed in the arguments, then prepares the activity
     * intent and the Branch session. Last, it installs a deeplink handler on the host activity if
     * that activity implements MainScreenCommunicator.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the stored show-loading-animation preference along with the arguments; the
        // preference reads as false when absent.
        presenter.loadScreens(arguments, sharedPreferences.getBoolean("show-loading-animation", false))

        val deeplinkParams = arguments?.getSerializableExtra(BranchDeepLink::class.java, DEEPLINK_PARAMS)

        // A deeplink from the arguments is handed to the presenter here and recorded as already
        // handled.
        if (deeplinkParams != null) {
            isDeeplinkAlreadyHandled = true
            presenter.handleDeeplinkAction(deeplinkParams, this)
        }

        // Replaces the activity's intent with the Branch-adjusted copy and sets
        // ForceNewBranchSession to the inverse of isManualBuildingSwitch.
        requireActivity().intent = requireActivity().intent
            ?.getIntentWithFixedBranchDeeplink()
            ?.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, !isManualBuildingSwitch)

        // Missing arguments or a missing key leave the flag false.
        isManualBuildingSwitch = arguments?.getBoolean(EXTRA_MANUAL_BUILDING_SWITCH) ?: false

        // Restarts the reset timer: any earlier pending reset is cancelled, and the new coroutine
        // clears the flag on the main thread one second later unless the view is destroyed first.
        resetBuildingSwitchFlagDisposable?.cancel()
        val newFlagDisposable = Job()
        defaultCoroutinesScope.plus(newFlagDisposable).coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            delay(1_000L)
            withContext(Dispatchers.Main) {
                isManualBuildingSwitch = false
            }
        }
        // Stored after launching, so a later onViewCreated or onDestroyView can cancel this
        // pending reset.
        resetBuildingSwitchFlagDisposable = newFlagDisposable

        // Only a URL that passes isValidHttpUrl is copied, under both keys, into the named
        // preferences file, and this happens before the Branch session below is started.
        requireActivity().intent?.data?.toString()?.let { intentUri ->
            if (intentUri.isValidHttpUrl()) {
                requireContext().getSharedPreferences(
                    "branch_referral_shared_pref",
                    Context.MODE_PRIVATE
                ).edit().putString("bnc_app_link", intentUri)
                    .putString("bnc_external_intent_uri", intentUri).apply()
            }
        }

        // Starts a Branch session on the activity with the intent data. Of all callback outcomes,
        // only a no-connectivity error is acted on, by showing the dialog.
        Branch.sessionBuilder(requireActivity())
            .withCallback(Branch.BranchReferralInitListener { _, error ->
                if (error?.errorCode == BranchError.ERR_BRANCH_NO_CONNECTIVITY) {
                    showDialogForNoConnection()
                }
            })
            .withData(requireActivity().intent?.data)
            .init()

        (requireActivity() as? MainScreenCommunicator)?.setMainDeepLinkHandler(BranchDeepLinkHandler(this))
    }

    /**
     * Tap handler passed to the buildings adapter. It sets the manual-switch flag, closes the
     * drawer and asks the presenter to select the building as a manual choice. A building without
     * a uuid still closes the drawer and sets the flag, but nothing is requested.
     */
    private fun manuallySwitchBuilding(building: BuildingEntity) {
        isManualBuildingSwitch = true
        viewHolder?.drawerLayout?.closeDrawer(Gravity.START)
        building.uuid?.let { presenter.handleSelectedBuilding(it, true) }
    }

    /**
     * Shows a cancellable warning whose single button only dismisses it; all three texts come from
     * localizedStrings.
     */
    private fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Both loading methods delegate to the base fragment's activity progress indicator.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Decides when the presenter opens the splash: after the theme images load when there is a
     * header URL, otherwise at once. The fourth argument tells whether the header URL is null or
     * empty, and it is false when there is no theme at all.
     */
    override fun loadThemeImages(
        themeEntity: ThemeEntity?,
        selectedManually: Boolean,
        deepLinkParams: BranchDeepLink?
    ) {
        if (themeEntity != null) {
            val context = requireContext()
            // With a null header URL the safe call yields null, so the elvis branch opens the
            // splash without waiting for any image.
            themeEntity.homeHeaderImageUrl?.runNotEmpty {
                themeEntity.loadThemeImages(context, { _, _ ->
                    // Opening splash after the theme images are loaded.
                    presenter.openSplash(
                        null,
                        null,
                        selectedManually,
                        themeEntity.homeHeaderImageUrl.isNullOrEmpty(),
                        deepLinkParams
                    )
                }, true, true)
            } ?: run {
                presenter.openSplash(
                    null,
                    null,
                    selectedManually,
                    themeEntity.homeHeaderImageUrl.isNullOrEmpty(),
                    deepLinkParams
                )
            }
        } else {
            presenter.openSplash(null, null, selectedManually, false, deepLinkParams)
        }
    }

    /**
     * Builds or extends the pager and bottom bar from the screen items. The first call (isUpdate
     * false) installs the adapter; later update calls rely on that adapter and add only items
     * whose ids are new.
     */
    override fun setScreenItems(items: Set<ScreenItem>, isUpdate: Boolean) {
        val bottomBarHeight = resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
        // On the first call the bar gets its full height at once when the loading-animation
        // preference is on. Otherwise it grows from 0 after the configured delay and over the
        // configured duration.
        if (!isUpdate) {
            if (sharedPreferences.getBoolean("show-loading-animation", false)) {
                viewHolder?.bottomNavView?.layoutParams?.height = bottomBarHeight
                viewHolder?.bottomNavView?.requestLayout()
            } else {
                // Each animation frame writes the current height and requests layout. For example,
                // halfway through a linear run to a 56 px bar, the height is 28 px.
                val initialResizeAnimator = ValueAnimator.ofInt(0, bottomBarHeight).apply {
                    duration = resources.getLong(R.integer.initial_scroll_animation_duration)
                    interpolator = LinearInterpolator()
                    startDelay = resources.getLong(R.integer.initial_scroll_animation_delay)
                    addUpdateListener {
                        viewHolder?.bottomNavView?.layoutParams?.height = it.animatedValue as Int
                        viewHolder?.bottomNavView?.requestLayout()
                    }
                }

                initialResizeAnimator.start()
            }
            // Installs a fresh adapter on the child fragment manager with swiping off, so pages
            // change only through the bottom bar or code.
            with(viewHolder?.viewPager) {
                this?.adapter = TabPageAdapter(childFragmentManager)
                this?.setPagingEnabled(false)
            }
            // Each menu id opens the pager position of its screen item, as the presenter finds it.
            // Returning true always marks the tapped item as selected.
            // (The listener of the leftover MainFragmentExternalSyntheticLambda0, written in place.)
            viewHolder?.bottomNavView?.setOnNavigationItemSelectedListener { item ->
                presenter.handleBottomNavigationClick(item.itemId)
                true
            }
            (viewHolder?.viewPager?.adapter as TabPageAdapter).run {
                setItems(items)
                (presenter as MainPresenter).setCurrentScreenItems(this.visibleItems.toSet())
            }
        } else {
            (viewHolder?.viewPager?.adapter as TabPageAdapter).apply {
                // Items already present by id are filtered out, so repeating an update adds
                // nothing. For example, existing ids {1, 2} and new items {2, 3} add only 3.
                this.setItems(items.filter { !this.containsItemWithId(it.id) }.toSet())
                (presenter as MainPresenter).setCurrentScreenItems(this.visibleItems.toSet())
            }
        }

        // Adds a bottom-bar menu entry for each item not yet in the menu, ordered by its position
        // index. Items with a font icon get a checked/unchecked state list; the rest use their
        // plain icon.
        items.forEach { screenItems ->
            val drawable = screenItems.drawable
            if (drawable != null) {
                val stateListDrawable = StateListDrawable().apply {
                    // A negated attribute in a state set matches when that state is off, so this
                    // entry covers unchecked items, drawn in the inactive color.
                    val notSelectedIconStateSet = intArrayOf(android.R.attr.state_checked * -1)
                    val notSelectedIcon = requireContext().getFontsAwesomeIcon(
                        drawable,
                        requireContext().getColor(R.color.bottom_nav_menu_inactive)
                    )
                    addState(notSelectedIconStateSet, notSelectedIcon)

                    val selectedIconStateSet = intArrayOf(android.R.attr.state_checked)
                    val selectedIcon = requireContext().getFontsAwesomeIcon(drawable, getPrimaryColor())
                    addState(selectedIconStateSet, selectedIcon)
                }
                // The state-list drawable is built even when the id is already present, but it is
                // added only for new ids.
                if (viewHolder?.bottomNavView?.menu?.findItem(screenItems.id) == null) {
                    viewHolder?.bottomNavView?.menu?.add(
                        Menu.NONE,
                        screenItems.id,
                        screenItems.position.index,
                        screenItems.title
                    )?.setIcon(stateListDrawable)
                }
            } else {
                if (viewHolder?.bottomNavView?.menu?.findItem(screenItems.id) == null) {
                    viewHolder?.bottomNavView?.menu?.add(
                        Menu.NONE,
                        screenItems.id,
                        screenItems.position.index,
                        screenItems.title
                    )?.setIcon(screenItems.icon)
                }
            }
        }

        // Keeps every page in memory: with 4 items, up to 4 pages on each side stay alive, so
        // switching tabs does not recreate them.
        viewHolder?.viewPager?.offscreenPageLimit = items.size
        // The new limit has populated the pager, so its pages (home's hamburger) hear of the drawer.
        // With no adapter on the buildings list yet, the count is taken as 1, so the drawer stays
        // disabled until more than one building is known.
        val displayDrawerBuildingOption = (viewHolder?.buildingsList?.adapter?.itemCount ?: 1) > 1
        // Hide DrawerLayout component if displayDrawerBuildingOption is false to prevent
        // it opening.
        viewHolder?.setDrawerMenuEnabled(enabled = displayDrawerBuildingOption)

        // Bar-wide tint: the inactive color when unchecked and the primary color when checked,
        // applied to both icons and labels.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked * -1),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(requireContext().getColor(R.color.bottom_nav_menu_inactive), getPrimaryColor())
        val iconsColorStateList = ColorStateList(states, colors)

        viewHolder?.bottomNavView?.itemIconTintList = iconsColorStateList
        viewHolder?.bottomNavView?.itemTextColor = iconsColorStateList
    }

    /**
     * Replaces the pager adapter with one holding only these items, turns swiping off and reports
     * the items to the presenter. Unlike setScreenItems, it leaves the bottom bar menu untouched.
     */
    override fun setSingleScreenItem(items: Set<ScreenItem>) {
        val viewPager = viewHolder?.viewPager
        val tabPageAdapter = TabPageAdapter(childFragmentManager)
        viewPager?.adapter = tabPageAdapter
        viewPager?.setPagingEnabled(false)
        tabPageAdapter.setItems(items)
        viewPager?.offscreenPageLimit = items.size
        (presenter as MainPresenter).setCurrentScreenItems(items)
    }

    /**
     * Links the toolbar to the drawer through a toggle with its own indicator off, so the
     * navigation click goes through toggleDrawer. The !! throws if no view holder or drawer layout
     * exists yet.
     */
    override fun initDrawer(toolbar: Toolbar) {
        val toggle = MainFragmentDrawerToggle(
            toolbar,
            this,
            requireActivity(),
            viewHolder?.drawerLayout!!,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        toggle.isDrawerIndicatorEnabled = false
        toggle.setToolbarNavigationClickListener {
            toggleDrawer()
        }
        viewHolder?.drawerLayout?.addDrawerListener(toggle)
        // Passes the status bar height to the holder's top-margin adjustment.
        viewHolder?.adjustTopMargin(requireContext().getStatusBarHeight())

        viewHolder?.drawerCloseButton?.setOnClickListener {
            viewHolder?.drawerLayout?.closeDrawer(Gravity.START)
        }

        // Re-anchors the header title once the drawer is set up.
        setUserAvatarVisibility()
    }

    override fun enableHomeButton(toolbar: Toolbar) {
        (requireActivity() as? AppCompatActivity)?.enableBackButton(toolbar)
    }

    /**
     * Hides the header icon and re-anchors the header. The title loses its top padding and sits at
     * the top, to the start of the close button, and the description ends at the close button.
     * setUserInfo calls this in both of its avatar branches.
     */
    private fun setUserAvatarVisibility() {
        val profileTitleParam = viewHolder?.drawerHeaderTitle?.layoutParams as? ConstraintLayout.LayoutParams
        val profileDescParam =
            viewHolder?.drawerHeaderDescription?.layoutParams as? ConstraintLayout.LayoutParams

        // Hide the header icon
        viewHolder?.drawerHeaderIcon?.setVisible(false)

        viewHolder?.drawerHeaderTitle?.let { drawerHeaderTitle ->
            val padding = 0
            drawerHeaderTitle.setPaddingRelative(
                drawerHeaderTitle.paddingStart,
                padding,
                drawerHeaderTitle.paddingEnd,
                drawerHeaderTitle.paddingBottom
            )
        }

        // Align profile title with "X"
        profileTitleParam?.topToTop = R.id.drawer_close_button
        profileTitleParam?.endToStart = R.id.drawer_close_button

        // Remove center alignment
        profileTitleParam?.topToBottom = ConstraintLayout.LayoutParams.UNSET
        profileTitleParam?.endToEnd = ConstraintLayout.LayoutParams.UNSET

        // Align company title with "X"
        profileDescParam?.endToStart = R.id.drawer_close_button

        // Reassigning the changed params makes each view request layout with the new constraints.
        viewHolder?.drawerHeaderTitle?.layoutParams = profileTitleParam
        viewHolder?.drawerHeaderDescription?.layoutParams = profileDescParam
    }

    /**
     * Passes the update to each child fragment that implements ParentFragmentCallback; other
     * children are skipped.
     */
    override fun updateDefaultBuilding() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ParentFragmentCallback) {
                fragment.updateDefaultBuilding()
            }
        }
    }

    /**
     * Applies the building list. The drawer and its building section are enabled only for more
     * than one building, and the footer, header and menu margins shift to match.
     */
    override fun setBuildings(buildings: List<BuildingEntity>) {
        // This is counted before duplicates are removed. For example, uuids A, A, B give a size of
        // 3, which enables the drawer, while the list shown and forwarded holds only A and B.
        val isDrawerMenuEnabled = buildings.size > 1
        // Preloads each building's image from the network.
        buildings.forEach {
            requireContext().preloadImagesFromNetwork(it.imageUrl.getImageUrl())
        }

        viewHolder?.setDrawerMenuEnabled(enabled = isDrawerMenuEnabled)
        viewHolder?.buildingsContainer?.setVisible(isDrawerMenuEnabled)
        viewHolder?.navFooter?.updateLayoutParams<FrameLayout.LayoutParams> {
            marginStart = resources.getDimensionPixelSize(
                isDrawerMenuEnabled.getIfOrElse(
                    R.dimen.main_drawer_nav_footer_margin_start,
                    R.dimen.default_none_margin
                )
            )
        }
        // Header padding is changed only when the navigation view has a header.
        if ((viewHolder?.navigationView?.headerCount ?: 0) > 0) {
            viewHolder?.navigationView?.getHeaderView(0)?.updatePaddingRelative(
                start = isDrawerMenuEnabled.resolveIfOrElse(
                    { resources.getDimensionPixelSize(R.dimen.drawer_spacing) },
                    { resources.getDimensionPixelSize(R.dimen.default_none_margin) }
                )
            )
        }
        // The first child of each drawer entry's action view gets the same start margin as the
        // footer.
        viewHolder?.navigationView?.menu?.children?.forEach { item ->
            (item.actionView as? ViewGroup)?.getChildAt(0)?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = resources.getDimensionPixelSize(
                    isDrawerMenuEnabled.getIfOrElse(
                        R.dimen.main_drawer_nav_footer_margin_start,
                        R.dimen.default_none_margin
                    )
                )
            }
        }
        // Duplicates by uuid are removed, keeping the first occurrence, and the list is submitted
        // before the adapter is attached.
        viewHolder?.buildingsList?.apply {
            (buildingAdapter as ListAdapter<BuildingEntity, RecyclerView.ViewHolder>).submitList(buildings.distinctBy { it.uuid })
            adapter = buildingAdapter
        }

        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ParentFragmentCallback) {
                fragment.setBuildings(buildings.distinctBy { it.uuid })
            }
        }
    }

    /**
     * A null building changes nothing. Otherwise the adapter marks it by uuid when it has one, and
     * child fragments receive it either way.
     */
    override fun setDefaultBuilding(building: BuildingEntity?) {
        if (building != null) {
            building.uuid?.let {
                buildingAdapter.setDefaultBuilding(it)
            }
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is ParentFragmentCallback) {
                    fragment.setDefaultBuilding(building)
                }
            }
        }
    }

    /**
     * Fills the drawer header. The icon's outline is rounded, and an avatar is loaded only when
     * the user has one and the formatted URL passes URLUtil.isValidUrl. The full name is set in
     * bold with the default text color, and the info is then forwarded to every
     * ParentFragmentCallback child.
     */
    override fun setUserInfo(info: UserInfoEntity) {
        viewHolder?.drawerHeaderIcon?.apply {
            applyDefaultOutlineProvider(
                CustomViewOutlineProvider.RoundedArea.DEFAULT,
                resources.getDimensionPixelSize(R.dimen.default_corners_radius)
            )
            val userProfileUrl = info.avatarUrl
            if (!userProfileUrl.isNullOrEmpty()) {
                setUserAvatarVisibility()
                val imageUrl = String.format("https://images.example/%s", info.avatarUrl)
                if (imageUrl.isNotEmpty() && URLUtil.isValidUrl(imageUrl)) {
                    loadImage(
                        url = imageUrl,
                        cornersRadius = resources.getDimensionPixelSize(R.dimen.default_corners_radius),
                        placeholderSrc = R.drawable.ic_user_avatar_placeholder
                    )
                }
            } else {
                setUserAvatarVisibility()
            }
        }
        viewHolder?.drawerHeaderTitle?.apply {
            text = String.format("%s %s", info.firstName, info.lastName)
            fontsProvider.bodyBoldFont?.let { applyTypeface(it) }
            setColorToViews(
                colorsProvider.defaultTextColor,
                this
            )
        }

        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ParentFragmentCallback) {
                fragment.setUserInfo(info)
            }
        }
    }

    /**
     * A null company clears the description text.
     */
    override fun setUserCompany(company: CompanyEntity?) {
        viewHolder?.drawerHeaderDescription?.apply {
            text = company?.name
            fontsProvider.bodyFont?.let { applyTypeface(it) }
        }
    }

    /**
     * Forwards a child's view-all tap to the presenter.
     */
    override fun onViewAllClick(category: CategoryDataEntity) {
        presenter.handleViewAllClick(category)
    }

    /**
     * Moves the pager directly; the bottom bar selection is not changed here.
     */
    override fun openBottomNavigationItem(position: Int) {
        viewHolder?.viewPager?.currentItem = position
    }

    /**
     * Finds the Discover page by a tag built from the pager's view id and the adapter's item id at
     * that position. If no DiscoverFragment is found, the filter is skipped, but the Discover tab
     * is still selected.
     */
    override fun openDiscoverScreen(category: CategoryDataEntity, discoverScreenPosition: Int) {
        val discoverFragment: DiscoverFragment? =
            childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:${(viewHolder?.viewPager?.adapter as TabPageAdapter).getItemId(discoverScreenPosition)}") as? DiscoverFragment

        discoverFragment?.setCategoryFilter(category)
        selectBottomNavigationItem(R.id.bottom_nav_discover)
    }

    override fun setTitle(title: String) {
        (requireActivity() as? AppCompatActivity)?.title = title
    }

    /**
     * getOrCreateBadge reuses an existing badge, so repeated calls never add a second one; hiding
     * removes the badge entirely.
     */
    override fun manageNotificationIconBadge(isVisible: Boolean) {
        if (isVisible) {
            viewHolder?.bottomNavView?.getOrCreateBadge(R.id.bottom_nav_notifications)?.apply {
                this.isVisible = true
                context?.let {
                    backgroundColor = getPrimaryColor()
                }
            }
        } else {
            viewHolder?.bottomNavView?.removeBadge(R.id.bottom_nav_notifications)
        }
    }

    /**
     * isDrawerVisible is also true while the drawer is partly open, so a toggle at that moment
     * closes it.
     */
    override fun toggleDrawer() {
        viewHolder?.drawerLayout?.let {
            if (it.isDrawerVisible(Gravity.START)) {
                it.closeDrawer(Gravity.START)
            } else {
                it.openDrawer(Gravity.START)
            }
        }
    }

    /**
     * Both content openers start ArticleViewActivity with only the content uuid set.
     */
    override fun openDeeplinkHomeScreenContent(contentUuid: String) {
        ArticleViewActivity.navigate(activity, CategoryInfoEntity(uuid = contentUuid), true)
    }

    override fun openSpotlightFeedDetails(contentUuid: String) {
        ArticleViewActivity.navigate(activity, CategoryInfoEntity(uuid = contentUuid), true)
    }

    override fun openDrawer() {
        viewHolder?.drawerLayout?.openDrawer(Gravity.START)
    }

    /**
     * Registers the permission launcher and the two local receivers. The receivers stay registered
     * from creation until onDestroy, so they also run while no view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationsPermissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
        }
        context?.let {
            with(LocalBroadcastManager.getInstance(it)) {
                registerReceiver(
                    openSecondaryContentReceiver,
                    IntentFilter().apply {
                        addAction("open_secondary_content")
                    }
                )
                registerReceiver(
                    updateCachedDataReceiver,
                    IntentFilter().apply {
                        addAction("update_cached_data")
                    }
                )
            }
        }
    }

    /**
     * Only this one request code is handled: if overlay permission is still not granted, a short
     * toast with the cannot_react text is shown.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1212) {
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, getString(R.string.cannot_react), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Installs the back handler on every start, tied to this fragment's lifecycle. Away from the
     * first page, back returns to Home through the bottom bar. On the first page the callback
     * removes itself and calls back again, so the activity's default handling runs instead of this
     * callback.
     */
    override fun onStart() {
        super.onStart()
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            when {
                (viewHolder?.viewPager?.currentItem != 0) -> {
                    // Through the bar, so it marks Home as its listener moves the pager there.
                    selectBottomNavigationItem(R.id.bottom_nav_home)
                }
                else -> {
                    remove()
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Removes the callback before stopping; the next onStart adds a new one.
     */
    override fun onStop() {
        backPressedCallback?.remove()
        super.onStop()
    }

    /**
     * Refreshes user info each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        presenter.updateUserInfo()
    }

    /**
     * Cancels both pending jobs and clears the flag before the views go away, so neither job
     * touches a destroyed view.
     */
    override fun onDestroyView() {
        scrollToBuildingDisposable?.cancel()
        resetBuildingSwitchFlagDisposable?.cancel()
        isManualBuildingSwitch = false
        super.onDestroyView()
    }

    /**
     * Setting the selected id fires the bar's item listener set in setScreenItems, which moves the
     * pager. Before that listener exists, only the bar's selection changes.
     */
    override fun selectBottomNavigationItem(itemId: Int) {
        viewHolder?.bottomNavView?.selectedItemId = itemId
    }

    /**
     * Launches the system request only when the permission is not yet granted.
     */
    override fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationsPermissionResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * A new dialog is created only when none exists or the previous one is not visible, so
     * repeated calls do not stack dialogs.
     */
    override fun showMissingCredentialsDialog(type: MissingCredentialsDialogFragment.DialogType) {
        if (missingCredentialsDialogFragment == null || missingCredentialsDialogFragment?.isVisible == false) {
            missingCredentialsDialogFragment = MissingCredentialsDialogFragment.newInstance(type)
            missingCredentialsDialogFragment?.show(childFragmentManager, "MissingCredentialsDialogFragment")
        }
    }

    /**
     * Stores the texts and applies them to the drawer, its menu, the selected-environment label
     * and the bottom bar titles. It also sets the drawer and share-button click handlers,
     * replacing any from an earlier call.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        viewHolder?.buildingsTitle?.text = localizedStrings?.get("nav_left_Buildings")

        viewHolder?.drawerMyProfileBottomHeader?.text =
            localizedStrings?.get("nav_left_Referral_Program").normalizeBDString()
        viewHolder?.drawerMyProfileShareInfo?.text = localizedStrings?.get("nav_left_Referral_Link")

        viewHolder?.drawerShareLinkButton?.text = localizedStrings?.get("nav_left_Share_Link")

        // The local logger entry is shown only when the presenter reports it as enabled.
        viewHolder?.navigationView?.menu?.let { menu ->
            val localLoggerItem = menu.findItem(R.id.drawer_nav_local_logger)
            if (localLoggerItem != null) {
                localLoggerItem.isVisible = presenter.isLocalLoggerEnabled()
            }
        }

        // Only entries whose action view is a DrawerMenuItem are restyled; other ids are left as
        // they are.
        viewHolder?.navigationView?.menu?.let { menu ->
            (0 until menu.size()).forEach { i ->
                val menuItem = menu.getItem(i)
                (menuItem.actionView as? DrawerMenuItem)?.let {
                    when (menuItem.itemId) {
                        R.id.drawer_nav_notifications -> {
                            it.setItemTextAndIcon(
                                this.localizedStrings?.get("nav_left_Push_notifications"),
                                fontsProvider.bodyFont,
                                colorsProvider.defaultTextColor,
                                R.drawable.ic_drawer_notifications
                            )
                        }
                        R.id.drawer_nav_settings -> {
                            it.setItemTextAndIcon(
                                this.localizedStrings?.get("nav_left_Settings"),
                                fontsProvider.bodyFont,
                                colorsProvider.defaultTextColor,
                                R.drawable.ic_drawer_settings
                            )
                        }
                        R.id.drawer_nav_local_logger -> {
                            it.setLocalLoggerVisible(
                                presenter.isLocalLoggerEnabled(),
                                getString(R.string.local_logger),
                                fontsProvider.bodyFont,
                                colorsProvider.defaultTextColor
                            )
                        }
                    }
                }
            }
        }

        // Each handled entry closes the drawer before the presenter opens its screen. Returning
        // true marks every tapped item, handled or not, as selected.
        viewHolder?.navigationView?.setNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.drawer_nav_notifications -> {
                    viewHolder?.drawerLayout?.closeDrawer(Gravity.START)
                    presenter.openNotificationCenter()
                }
                R.id.drawer_nav_settings -> {
                    viewHolder?.drawerLayout?.closeDrawer(Gravity.START)
                    presenter.openSettings()
                }
                R.id.drawer_nav_local_logger -> {
                    viewHolder?.drawerLayout?.closeDrawer(Gravity.START)
                    presenter.openLocalLogs()
                }
            }
            true
        }

        // Both values come from entities stored as strings in preferences; a missing key yields
        // null.
        val selectedEnvironmentBranch = sharedPreferences
            .getString("selected_environment", null)
            ?.toEntity<EnvironmentEntity>()
            ?.branch

        val environmentName = sharedPreferences
            .getString("selected_farm", null)
            ?.toEntity<FarmEntity>()
            ?.description

        // A non-blank environment branch takes precedence over the farm description; with neither,
        // the label is hidden.
        if (!selectedEnvironmentBranch.isNullOrBlank()) {
            viewHolder?.drawerSelectedFarm?.setBackgroundColor(getPrimaryColor())
            viewHolder?.drawerSelectedFarm?.text = "${localizedStrings?.get("profile_environment_selected")} $selectedEnvironmentBranch"
        } else if (environmentName != null) {
            viewHolder?.drawerSelectedFarm?.setBackgroundColor(getPrimaryColor())
            viewHolder?.drawerSelectedFarm?.text = "${localizedStrings?.get("nav_left_Farm_Selected")} $environmentName"
        } else {
            viewHolder?.drawerSelectedFarm?.isVisible = false
        }

        viewHolder?.drawerShareLinkButton?.apply {
            background = requireContext().getRippleDrawable(getPrimaryColor())
            setOnClickListener {
                presenter.createReferralLink()
            }
        }

        // Home, Discover and Notifications get localized titles, which are null if the key is
        // missing; Spotlight and any other entry keep their current title.
        viewHolder?.bottomNavView?.menu?.let { menu ->
            (0 until menu.size()).forEach { i ->
                val menuItem = menu.getItem(i)
                menuItem.title = when (menuItem.itemId) {
                    R.id.bottom_nav_home -> localizedStrings?.get(
                        "nav_bottom_HOME"
                    )
                    R.id.bottom_nav_discover -> localizedStrings?.get(
                        "nav_bottom_Discover"
                    )
                    R.id.bottom_nav_notifications -> localizedStrings?.get(
                        "nav_bottom_Notifications"
                    )
                    R.id.bottom_nav_spotlight -> {
                        menuItem.title
                    }
                    else -> {
                        menuItem.title
                    }
                }
            }
        }

        viewHolder?.drawerCloseButton?.contentDescription = localizedStrings?.get("Close")
        viewHolder?.drawerV2Title?.text = localizedStrings?.get("nav_left_my_locations")
    }

    /**
     * On open_secondary_content, selects the spotlight tab through the bottom bar.
     */
    private val openSecondaryContentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "open_secondary_content" -> selectBottomNavigationItem(R.id.bottom_nav_spotlight)
            }
        }
    }

    /**
     * On update_cached_data, replays the broadcast extras through the view setters.
     */
    private val updateCachedDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "update_cached_data" -> {
                    setUpdatedCacheData(intent.extras)
                }
            }
        }
    }

    /**
     * Applies cached data in order: buildings, user info, company, default building. It then
     * scrolls the building list to the top and reloads the screens with the loading animation off.
     * A null bundle does nothing, and a missing entry skips only its own setter. The company is
     * the exception: it is always set, so its text is cleared when the entry is absent.
     */
    private fun setUpdatedCacheData(bundle: Bundle?) {
        bundle?.let {
            // The typed getter is used above API 33; API 33 and below use the deprecated one.
            val buildingsList = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(EXTRA_CACHED_BUILDINGS, BuildingEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<BuildingEntity>(EXTRA_CACHED_BUILDINGS)
            }
            buildingsList?.let { list ->
                setBuildings(list)
            }

            it.getSerializableExtra(UserInfoEntity::class.java, EXTRA_CACHED_USER_INFO)?.let { userInfo ->
                setUserInfo(userInfo)
            }
            setUserCompany(it.getSerializableExtra(CompanyEntity::class.java, EXTRA_CACHED_COMPANY))
            val defaultBuilding = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_CACHED_DEFAULT_BUILDING, BuildingEntity::class.java)
            } else {
                // The untyped read is cast safely, so a value of another type gives null.
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_CACHED_DEFAULT_BUILDING) as? BuildingEntity
            }
            defaultBuilding?.let { building ->
                setDefaultBuilding(building)
            }

            // Cancels a scroll still pending from an earlier update, so only the latest one runs;
            // the new coroutine only switches to the main thread to scroll.
            scrollToBuildingDisposable?.let { scrollDisposable -> scrollDisposable.cancel() }
            val job = Job()
            defaultCoroutinesScope.plus(job).coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
                withContext(Dispatchers.Main) {
                    viewHolder?.buildingsList?.scrollToPosition(0)
                }
            }
            scrollToBuildingDisposable = job

            // Reloads the screens from this bundle in place of the fragment arguments.
            presenter.loadScreens(it, false)
        }
    }
}
