/*
 * Shows the home tab by giving all layout work to a HomeFragmentViewHolder and forwarding user
 * actions to HomePresenter. The holder is created inside bindingInflater, which also wires each
 * click lambda to a presenter call. Presenter results come back through the HomeContract.View
 * methods, and most of them pass straight to the holder. The shared state is the holder, the
 * localized text map, the theme provider and the parent callback, and each is filled at a
 * different lifecycle step: the callback in onAttach, the launchers in onCreate, the holder at
 * inflation, and the theme provider in onViewCreated or setBuildingData.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import com.brilatix.modules.home.di.DaggerHomeComponent
import com.brilatix.modules.home.di.HomeComponent
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.utils.entities.isConnectionRequired
import com.brilatix.utils.themeprovider.ThemeProvider
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import javax.inject.Inject
import timber.log.Timber

/**
 * The home tab. The layout (V1, V3 or V4) and its logic live in HomeFragmentViewHolder; this
 * fragment binds it to the presenter and hands it the injected providers.
 */
class HomeFragment : BaseFragment<HomePresenter, HomeContract.View, ViewBinding>(),
    HomeContract.View, HomeInjectionsProvider, ParentFragmentCallback {

    /**
     * Filled by injectDependencies and handed to the view holder through homeGecinaIconsProvider.
     */
    @Inject
    lateinit var gecinaIconsProvider: GecinaIconsProvider

    /**
     * requireActivity throws before the fragment is attached, so the graph is built only when
     * injectDependencies first reads it. The cast requires the application to be an
     * HqoApplication.
     */
    private val component: HomeComponent by lazy {
        DaggerHomeComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Assigned only inside bindingInflater's lambda. Every method below that reads it depends on
     * inflation having run first, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: HomeFragmentViewHolder
    /**
     * Null when there is no parent fragment or the parent does not implement
     * ChildFragmentCallback. The drawer toggle lambda and enableDrawerHamburgerButton then get
     * null.
     */
    private var callback: ChildFragmentCallback? = null
    /**
     * Null until setLocalization runs, so dialog and banner texts read before then are null.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Null while no theme is known, and then the last tuneCollapsedToolbar flag is false. It is
     * built from the holder's theme in onViewCreated and replaced in setBuildingData.
     */
    private var themeProvider: ThemeProvider? = null

    // Registered in onCreate, before the fragment is started.
    private lateinit var microFrontendLauncher: ActivityResultLauncher<Intent>
    private lateinit var notificationsLauncher: ActivityResultLauncher<Intent>

    /**
     * Each call builds a new holder and overwrites viewHolder. The attach flag is ignored, so the
     * holder alone decides how parent is used.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
        get() = { inflater, parent, _ ->
            HomeFragmentViewHolder.instantiateViewHolder(
                arguments,
                inflater,
                parent,
                this,
                onPromotedPostClickListener = { article, sharedElements ->
                    presenter.handlePromotedArticleClick(article, this, sharedElements)
                },
                onContentCategoryClickListener = { presenter.handleCategoryClick(it) },
                onContentArticleClickListener = { article, sharedElements ->
                    presenter.handleArticleClick(article, sharedElements, fragmentNavigator = this)
                },
                onUtilityButtonClickListener = {
                    presenter.handleModuleClick(it, isConnectionRequired = it.isConnectionRequired(), activityResultLauncher = microFrontendLauncher)
                },
                onViewAllUtilityButtonsCLickListener = { presenter.handleOpenAllModulesClick() },
                onShowBuildingsSelectorClickListener = { callback?.toggleDrawer() },
                onNotificationsCenterClickListener = { hasUnread ->
                    presenter.handleNotificationsClick(hasUnread, notificationsLauncher)
                }
            ).let { holder ->
                viewHolder = holder
                // ViewBinding has the single method getRoot, so this lambda is that method and
                // reads the holder's root on each call. requireNotNull throws
                // IllegalArgumentException if the holder has no root.
                ViewBinding { requireNotNull(holder.bindingRoot) }
            }
        }

    override val viewForBind: HomeContract.View
        get() = this

    /**
     * Holds every key this fragment later reads from localizedStrings, including the acceptance
     * dialog texts and the four cache banner status keys.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "Home_Screen_see_more",
        "Home_Screen_See_list",
        "Viewall_title",
        "Accessibility_hamburger_menu_button",
        "company_Upcoming_events",
        "home_screen_salutation_morning",
        "home_screen_salutation_afternoon",
        "home_screen_salutation_evening",
        "home_screen_welcome_to_building",
        "home_screen_multiple_promo_posts_hint",
        "home_screen_welcome_post_alt_text",
        "event_discount_percent_label",
        "community_forum_terms_of_use",
        "constants_Go_Back",
        "constants_ok",
        UpdateCachedDataStatus.WARNING.textKey,
        UpdateCachedDataStatus.SUCCESS.textKey,
        UpdateCachedDataStatus.ERROR.textKey,
        UpdateCachedDataStatus.INFO.textKey
    )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved on each attach, so a parent that lacks ChildFragmentCallback leaves callback
        // null rather than failing.
        callback = parentFragment as? ChildFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is passed into handleModuleClick from the utility button lambda. Its result
        // code and data go back to the presenter unchanged.
        microFrontendLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.handleMicroFrontendResult(it.resultCode, it.data)
        }
        // Coming back from the notifications screen only refreshes the unread count. The result
        // itself is ignored.
        notificationsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.updateNotificationCount()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // False when the key has never been written.
        val showSkeletonAnimation = sharedPreferences.getBoolean("show-loading-animation", false)
        // Runs before tuneCollapsedToolbar so that the toolbar gets the provider. With no theme
        // entity, themeProvider keeps whatever it held before.
        viewHolder.themeEntity?.let { themeProvider = createThemeProvider(it) }
        // The holder reports the page it needs, for example page 2 when scrolling reaches the end,
        // and the presenter loads categories for that page.
        viewHolder.onViewCreated(viewHolder.themeEntity) { page ->
            Timber.i("load page - $page")
            presenter.loadCategories(page)
        }
        viewHolder.setOnRefreshContentListener {
            // The pull spinner stops at once. The reload itself runs in updateContent(true), and
            // hideLoading clears the spinner again when it finishes.
            viewHolder.swipeRefreshLayout.isRefreshing = false
            presenter.updateContent(true)
        }
        // The last argument is true only when a theme provider exists at this point.
        viewHolder.tuneCollapsedToolbar(themeProvider, this, showSkeletonAnimation, null, null, themeProvider != null)
        // Called last, so all listeners are in place before the presenter can push data into the
        // view.
        presenter.loadData(arguments)
    }

    override fun onResume() {
        super.onResume()
        viewHolder.onResume()
        presenter.updateNotificationCount()
        // Scanning is tied to viewLifecycleOwner and started here; onPause stops it, so it is
        // paired with the resumed state.
        presenter.startReaderScanning(viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        viewHolder.onPause()
        presenter.stopReaderScanning()
    }

    override fun applyFonts() {
        viewHolder.applyFonts(fontsProvider)
    }

    override fun applyColors() {
        viewHolder.applyColors(colorsProvider)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
        // Also stops the pull-to-refresh spinner, so a refresh started by the presenter ends here
        // too.
        viewHolder.swipeRefreshLayout.isRefreshing = false
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // homePrimaryColor is read fresh from shared preferences on each call.
        viewHolder.setLocalization(texts, homePrimaryColor)
    }

    override val currentActivity: FragmentActivity?
        get() = activity

    override fun setBuildingData(themeEntity: ThemeEntity) {
        // Replaces any provider made in onViewCreated before the holder redraws. Later calls to
        // setPromotedArticle and enableDrawerHamburgerButton pass the new provider.
        themeProvider = createThemeProvider(themeEntity)
        viewHolder.setBuildingData(themeEntity, themeProvider, arguments)
    }

    override fun setUtilityButtons(items: List<TraitEntity>, themeEntity: ThemeEntity, isGecinaBuilding: Boolean) {
        // toMutableList always makes a new list, so changes the holder makes do not reach the
        // presenter's list.
        viewHolder.setUtilityButtons(items.toMutableList(), themeEntity, isGecinaBuilding)
    }

    override fun setPromotedArticle(articles: List<CategoryInfoEntity>?, needScrollToTop: Boolean) {
        // The refresh flag is false when there are no arguments or the key is missing.
        viewHolder.setPromotedArticles(
            articles,
            themeProvider,
            needScrollToTop,
            arguments?.getBoolean("homescreen-ui-refresh", false) == true
        )
    }

    override fun setCategories(list: List<CategoryDataEntity>?) {
        viewHolder.setCategories(list)
    }

    override fun setNotificationCount(count: Int) {
        viewHolder.setNotificationCount(count)
    }

    override fun showDialogForAcceptances(userUuid: String?, buildingName: String?) {
        // Only the OK button records acceptance for userUuid. Go Back just closes the dialog.
        // Before localization arrives, the message and button texts are null.
        AlertDialog.Builder(requireContext())
            .setTitle(buildingName)
            .setMessage(localizedStrings?.get("community_forum_terms_of_use"))
            .setPositiveButton(localizedStrings?.get("constants_ok")) { dialog, _ ->
                dialog.dismiss()
                presenter.updateCommunityForumAcceptances(userUuid)
            }
            .setNegativeButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun showDialogForNoConnection() {
        // No dismiss listener and an empty retry callback, so the dialog offers no retry action
        // from here.
        showNoConnectionDialog(NoConnectionDialogFragment.DialogType.NO_CONNECTION_GO_BACK, null) {}
    }

    override fun launchIntentForEmail(email: String) {
        // ACTION_SENDTO with a bare mailto URI limits the choice to mail apps. The address goes in
        // EXTRA_EMAIL as a one-element array.
        startIfResolved(Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        })
    }

    override fun launchIntentForPhone(number: String) {
        startIfResolved(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(number) })
    }

    override fun launchIntentForSms(number: String) {
        // The smsto scheme is added here, so callers pass only the number.
        startIfResolved(Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("smsto:$number") })
    }

    override fun handleNonStandardUrl(url: String) {
        // Lets another app handle any scheme the home screen does not handle itself.
        startIfResolved(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showMicroFrontendResultMessage(text: String, icon: Drawable?) {
        viewHolder.showMicroFrontendResultMessage(text, icon)
    }

    override fun hideCacheBanner() {
        viewHolder.updateCacheBanner.setVisible(false)
    }

    override fun showCacheBanner(status: UpdateCachedDataStatus) {
        // The icon, background colour and text all come from the status. The text is null until
        // localization has been set.
        viewHolder.bannerImage.setImageResource(status.iconResId)
        viewHolder.updateCacheBannerContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), status.colorResId))
        viewHolder.bannerText.text = localizedStrings?.get(status.textKey)
        viewHolder.updateCacheBanner.setVisible(true)
    }

    override fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // Uses the parent fragment manager, so the dialog belongs to the host rather than to this
        // fragment.
        presenter.handleShowNoConnectionDialog(dialogType, parentFragmentManager, onDismissListener, repeatCallback)
    }

    override fun hideNoConnectionDialog() {
        presenter.handleHideNoConnectionDialog(parentFragmentManager)
    }

    override fun setDefaultBuilding(building: BuildingEntity) {
        viewHolder.setDefaultBuilding(building)
    }

    override fun updateDefaultBuilding() {
        // Refreshes the holder first, then forces a content reload for the new building.
        viewHolder.updateDefaultBuilding()
        presenter.updateContent(true)
    }

    override fun setBuildings(buildings: List<BuildingEntity>) {
        viewHolder.setBuildings(buildings)
    }

    override fun setUserInfo(info: UserInfoEntity) {
        viewHolder.setUserInfo(info)
    }

    override fun enableDrawerHamburgerButton(enable: Boolean) {
        // Both callback and themeProvider may be null here.
        viewHolder.enableDrawerHamburgerButton(enable, callback, themeProvider)
    }

    override val homeLocalizedStrings: Map<String, String>?
        get() = localizedStrings
    override val homeSharedPreferences: SharedPreferences
        get() = sharedPreferences
    /**
     * Throws IllegalStateException if the holder reads it while the fragment is detached.
     */
    override val homeContext: Context
        get() = requireContext()
    override val homeFragmentNavigator: FragmentNavigator
        get() = this
    override val homeColorsProvider
        get() = colorsProvider
    override val homeFontsProvider
        get() = fontsProvider
    override val homeGecinaIconsProvider: GecinaIconsProvider
        get() = gecinaIconsProvider
    /**
     * Recomputed on every read from shared preferences, so a changed colour shows up without any
     * cached copy.
     */
    override val homePrimaryColor: Int
        get() = primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext())

    /**
     * Uses the same refresh flag as setPromotedArticle; the last argument is always true.
     */
    private fun createThemeProvider(themeEntity: ThemeEntity): ThemeProvider =
        ThemeProviderFactory(
            requireContext(),
            themeEntity,
            arguments?.getBoolean("homescreen-ui-refresh", false) == true,
            true
        )

    private fun startIfResolved(intent: Intent) {
        // resolveActivity returns null when no app can handle the intent. The launch is then
        // skipped without any message, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }
}
