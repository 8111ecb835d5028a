/*
 * Turns each navigation request from the main screen into either an activity launch or a call back
 * into the owning MainFragment, which is the only state the router keeps. Web-based destinations
 * all go through CombinedWebViewActivity, and differ only in the flags and titles put into the
 * argument bundle: plain web modules and raw deep-link URLs disable navigation and the
 * microfrontend mode, while microfrontend and vertical deep links enable them. Splash screens are
 * not activities; a new fragment is created with its arguments and handed to the owning fragment's
 * navigateToFragment. Methods that use requireContext throw IllegalStateException if the fragment
 * is not attached, while the others pass the nullable activity as is.
 */
package com.brilatix.modules.main.router

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.hid.HidActivity
import com.brilatix.mobileaccess.modules.hidwallet.HidWalletActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.openpath.OpenpathActivity
import com.brilatix.mobileaccess.modules.stid.StidActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.notificationssettings.v1.view.NotificationsSettingsV1Activity
import com.brilatix.modules.splash.v1.view.SplashV1Fragment
import com.brilatix.modules.splash.v2.view.SplashV2Fragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import com.brilatix.modules.locallogger.main.LocalLoggerActivity
import com.brilatix.modules.settings.view.SettingsActivity
import javax.inject.Inject

class MainRouter @Inject constructor(
    private val fragment: MainFragment
) : MainContract.Router {

    override fun openAuthorization(showTokenExpiredDialog: Boolean) {
        MainActivity.navigate(fragment.activity, true, showTokenExpiredDialog)
    }

    /**
     * The title is put in first and the caller's bundle is merged over it, so a "title" key inside
     * bundle replaces the title argument.
     */
    override fun openAmenitiesModule(module: TraitEntity, title: String?, bundle: Bundle?) {
        val args = bundleOf(
            "title" to title
        )
        if (bundle != null) args.putAll(bundle)

        AmenitiesActivity.navigate(fragment.activity, args)
    }

    override fun openNotificationsSettingsScreen() {
        NotificationsSettingsV1Activity.navigate(fragment.activity)
    }

    override fun openSettings() {
        SettingsActivity.navigate(fragment.activity)
    }

    override fun openLocalLogs() {
        LocalLoggerActivity.navigate(fragment.activity)
    }

    /**
     * Loads the module's url with its text as the toolbar title; navigation and microfrontend mode
     * are both turned off, unlike openMicroFrontendModule.
     */
    override fun openWebModule(module: TraitEntity, arguments: Bundle?) {
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun openStidModule() {
        StidActivity.navigate(fragment.activity)
    }

    override fun openHidModule() {
        HidActivity.navigate(fragment.activity)
    }

    override fun openHidWalletModule() {
        HidWalletActivity.navigate(fragment.activity)
    }

    override fun openOpenpathModule() {
        OpenpathActivity.navigate(fragment.activity)
    }

    override fun openDallanexMobileAccessModule() {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    override fun openMobileAccessModule() {
        MobileAccessActivity.navigate(fragment.activity)
    }

    /**
     * Takes a position and passes it to the fragment unchanged, whereas selectBottomNavigationItem
     * takes an item id.
     */
    override fun openBottomNavigationItem(position: Int) {
        fragment.openBottomNavigationItem(position)
    }

    override fun openSplashV1Screen(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        selectedManually: Boolean,
        isEmptyBackgroundBitmap: Boolean,
        deepLinkParams: BranchDeepLink?
    ) {
        // This local shadows the router's fragment property, so the navigation call below must use
        // this.fragment to reach the owning MainFragment.
        val fragment = SplashV1Fragment.newInstance()
        fragment.arguments = Bundle().apply {
            // Bitmap implements Parcelable, so both images travel inside the arguments bundle;
            // null bitmaps are stored as null values.
            putParcelable("backroundBitmap", backgroundBitmap)
            putParcelable("logoBitmap", logoBitmap)
            putSerializableExtra(deepLinkParams, "deeplink_params")
            putBoolean("extra_manual_building_switch", selectedManually)
            putBoolean(
                "extra_is_empty_background_bitmap",
                isEmptyBackgroundBitmap
            )
        }
        this.fragment.navigateToFragment(fragment)
    }

    override fun openDiscoverScreen(category: CategoryDataEntity, position: Int) {
        fragment.openDiscoverScreen(category, position)
    }

    /**
     * Uses a safe call, so nothing happens when the fragment is no longer attached to an activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun showBranchShareSheet(
        universalObject: BranchUniversalObject,
        linkProperties: LinkProperties,
        shareSheetStyle: ShareSheetStyle
    ) {
        // Short-link creation reports back through the listener rather than returning a value; the
        // chooser opens only when a URL arrives without an error, so a failure ends silently with
        // no share sheet.
        universalObject.generateShortUrl(
            fragment.requireContext(),
            linkProperties,
            Branch.BranchLinkCreateListener { url, error ->
                // Share the generated short link through the system chooser
                if (error == null && url != null) {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, url)
                    }
                    // A null chooser title lets the system show its default heading.
                    fragment.startActivity(Intent.createChooser(intent, null))
                }
            }
        )
    }

    override fun selectBottomNavigationItem(itemId: Int) {
        fragment.selectBottomNavigationItem(itemId)
    }

    /**
     * Does nothing when the entity has no url.
     */
    override fun openVerticalDeepLinkUrl(entity: TraitEntity, absoluteVerticalUrl: String) {
        if (entity.url != null) {
            val url = Uri.parse(entity.url)?.buildUpon()?.path(absoluteVerticalUrl)?.build()?.toString()
            url?.let {
                CombinedWebViewActivity.navigate(
                    fragment.activity,
                    bundleOf(
                        "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                        "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to entity.text,
                        "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                        "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to true,
                        "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true,
                        "BaseWebViewFragment.ARGUMENT_HEADER_TITLE" to entity.headerTitle
                    )
                )
            }
        }
    }

    /**
     * Unlike openWebModule, this turns microfrontend mode on, passes the header title, and lets
     * the caller decide whether in-page navigation is enabled.
     */
    override fun openMicroFrontendModule(entity: TraitEntity, isNavigationEnabled: Boolean) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to entity.url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to entity.text,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to isNavigationEnabled,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true,
                "BaseWebViewFragment.ARGUMENT_HEADER_TITLE" to entity.headerTitle
            )
        )
    }

    override fun openDeepLinkContent(type: String, uuid: String) {
        // The constructor receives uuid first and type second, the reverse of this method's
        // parameter order.
        val categoryInfoEntity = CategoryInfoEntity(uuid, type)
        ArticleViewActivity.navigate(
            fragment.activity,
            categoryInfoEntity,
            true
        )
    }

    /**
     * Opens an arbitrary deep-link URL with an empty toolbar title and with navigation and
     * microfrontend mode both disabled.
     */
    override fun openDeepLinkUrl(url: String) {
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to "",
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    /**
     * Builds the same argument bundle as openSplashV1Screen; only the fragment class differs.
     */
    override fun openSplashV2Screen(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        selectedManually: Boolean,
        isEmptyBackgroundBitmap: Boolean,
        deepLinkParams: BranchDeepLink?
    ) {
        val fragment = SplashV2Fragment.newInstance()
        fragment.arguments = Bundle().apply {
            putParcelable("backroundBitmap", backgroundBitmap)
            putParcelable("logoBitmap", logoBitmap)
            putSerializableExtra(deepLinkParams, "deeplink_params")
            putBoolean("extra_manual_building_switch", selectedManually)
            putBoolean(
                "extra_is_empty_background_bitmap",
                isEmptyBackgroundBitmap
            )
        }
        // As in the V1 variant, this.fragment is the owning MainFragment, not the new splash
        // fragment declared above.
        this.fragment.navigateToFragment(fragment)
    }
}
