/*
 * Turns the home screen's navigation requests into Android screen launches, each one started from
 * the HomeFragment that is injected into this router. Most methods call a target activity's static
 * navigate or getIntent helper, with settings passed as a Bundle of string keys. The web-based
 * modules share CombinedWebViewActivity, and the settings in their bundles differ by method. Two
 * flows hand results back to the caller through an ActivityResultLauncher. The concierge flow sets
 * up the Zendesk SDK in order before showing its request list.
 */
package com.brilatix.modules.home.router

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.liftoff.LiftoffActivity
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.genea.GeneaActivity
import com.brilatix.mobileaccess.modules.hid.HidActivity
import com.brilatix.mobileaccess.modules.hidwallet.HidWalletActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.mobileqr.MobileQrActivity
import com.brilatix.mobileaccess.modules.openpath.OpenpathActivity
import com.brilatix.mobileaccess.modules.salto.SaltoActivity
import com.brilatix.mobileaccess.modules.stid.StidActivity
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.view.ViewAllActivity
import com.brilatix.modules.viewall.view.ViewAllType
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.modules.webview.sso.SsoWebViewActivity
import javax.inject.Inject
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

/**
 * Holds only the injected fragment and no other state, so every call depends on that fragment's
 * current attachment. Methods using fragment.activity pass a possibly null activity to the target
 * helper, while methods using requireActivity or requireContext throw IllegalStateException if the
 * fragment is detached.
 */
class HomeRouter @Inject constructor(
    @JvmField val fragment: HomeFragment
) : HomeContract.Router {

    /**
     * Closes the hosting activity, or does nothing when the fragment has none.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openAllModules(arguments: Bundle?) {
        ViewAllActivity.navigate(fragment.activity, ViewAllType.MODULES, arguments = arguments)
    }

    /**
     * The article opens with the same false flag and shared-element map as a promoted article, so
     * both entry points currently lead to an identical screen transition.
     */
    override fun openArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        ArticleViewActivity.navigate(fragment.activity, article, false, sharedElements)
    }

    override fun openPromotedArticle(
        article: CategoryInfoEntity,
        sharedElements: Map<View, String>
    ) {
        ArticleViewActivity.navigate(fragment.activity, article, false, sharedElements)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    /**
     * Category browsing is handed to the parent fragment instead of starting an activity; if the
     * parent does not implement ChildFragmentCallback, the safe cast yields null and nothing
     * happens.
     */
    override fun openCategory(category: CategoryDataEntity) {
        (fragment.parentFragment as? ChildFragmentCallback)?.onViewAllClick(category)
    }

    override fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit,
    ) {
        // A dialog that is already showing is reused, so a repeated connection failure never
        // stacks a second dialog. In that case only its loading state is cleared, and the new
        // dialogType, dismiss listener and retry callback are not applied.
        val dialogFragment = NoConnectionDialogFragment.findInFragmentManager(fragmentManager)
        if (dialogFragment != null) {
            dialogFragment.hideLoading()
        } else {
            NoConnectionDialogFragment.show(dialogType, fragmentManager, onDismissListener, repeatCallback)
        }
    }

    /**
     * Does nothing when no dialog is found in this fragment manager.
     */
    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    /**
     * The URL may be null and is put into the bundle unchanged, with navigation and micro-frontend
     * mode turned off.
     */
    override fun openTermsOfUse(url: String?) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun openMobileQrModule() {
        MobileQrActivity.navigate(fragment.activity)
    }

    override fun openNotifications(
        notificationCenterUrl: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The launcher is used so the caller receives a result when the notification center
        // closes; the page loads in micro-frontend mode.
        activityResultLauncher.launch(
            CombinedWebViewActivity.getIntent(
                fragment.requireContext(),
                bundleOf(
                    "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to notificationCenterUrl,
                    "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to "",
                    "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true
                )
            )
        )
    }

    override fun openWebModuleWithToken(
        url: String,
        title: String?,
        useGeckoWebEngine: Boolean
    ) {
        // With the Gecko engine the SSO web view activity is started directly, with no launcher
        // and no result; otherwise the combined web view opens with navigation and micro-frontend
        // mode off. In both branches a null title goes into the bundle as it is.
        if (useGeckoWebEngine) {
            fragment.requireActivity().startActivity(
                SsoWebViewActivity.getIntent(
                    fragment.activity,
                    bundleOf(
                        "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                        "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD" to "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD",
                        "SsoWebViewFragment.ARGUMENT_USE_GECKO_WEB_ENGINE" to true,
                        "SsoWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title
                    )
                )
            )
        } else {
            CombinedWebViewActivity.navigate(
                fragment.requireContext(),
                bundleOf(
                    "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                    "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                    "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                    "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
                )
            )
        }
    }

    override fun openCompaniesModule(module: TraitEntity, filteredTypes: String?) {
        // The companies screen reads the optional type filter and takes its title from the
        // module's text.
        CompaniesActivity.navigate(
            fragment.activity,
            bundleOf(
                "filteredTypes" to filteredTypes,
                "screenTitle" to module.text
            )
        )
    }

    override fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials) {
        // The call order matters: Zendesk must be initialized with the account's URL, app id and
        // client id before Support is initialized with it, and the identity must be set before the
        // request list opens, so the list is shown for this user. The passed context is used for
        // setup and string lookup, but the list is shown from the fragment's activity.
        Zendesk.INSTANCE.init(
            context,
            zendeskCredentials.zendeskUrl,
            zendeskCredentials.zendeskAppId,
            zendeskCredentials.zendeskClientId
        )
        Support.INSTANCE.init(Zendesk.INSTANCE)

        // The name shown to support is the localized support_user_name string filled with the
        // first and last name, resolved through the Sydalio plugin.
        val identity: Identity = AnonymousIdentity.Builder()
            .withNameIdentifier(
                `$InternalALPlugin`.getStringNoDefaultValue(
                    context,
                    R.string.support_user_name,
                    zendeskCredentials.firstName,
                    zendeskCredentials.lastName
                )
            )
            .withEmailIdentifier(zendeskCredentials.email)
            .build()

        Zendesk.INSTANCE.setIdentity(identity)
        RequestListActivity.builder().show(fragment.requireActivity())
    }

    override fun openAmenitiesModule(module: TraitEntity, title: String?) {
        AmenitiesActivity.navigate(fragment.activity, bundleOf("title" to title))
    }

    override fun openMicroFrontendModule(
        module: TraitEntity,
        isNavigationEnabled: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // The bundle is built once so both launch paths below send identical settings: the
        // module's URL and title, the default script turned off, micro-frontend mode on, and the
        // caller's navigation choice.
        val options = Bundle().apply {
            putString("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD", module.url)
            putString("com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE", module.text)
            putBoolean("BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT", false)
            putBoolean("BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED", isNavigationEnabled)
            putBoolean("BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND", true)
            putString("BaseWebViewFragment.ARGUMENT_HEADER_TITLE", module.headerTitle)
        }
        // A launcher is given when the caller needs a result from the web module; without one the
        // screen opens and nothing is returned.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(
                CombinedWebViewActivity.getIntent(fragment.requireContext(), options)
            )
        } else {
            CombinedWebViewActivity.navigate(fragment.activity, options)
        }
    }

    override fun openWebModule(module: TraitEntity, arguments: Bundle?) {
        // Like openWebModule's siblings, navigation and micro-frontend mode are off here.
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to (module.url?.contains("revel") == false),
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun openShuttleModule() {
        ShuttleActivity.navigate(fragment.activity)
    }

    override fun openAttendanceRequestModule(module: TraitEntity) {
        // Uses requireActivity, so this throws if the fragment is detached, and passes the
        // module's utilityName to the capacity screen.
        OfficeCapacityActivity.navigate(fragment.requireActivity(), module.utilityName)
    }

    override fun openLivesafeModule(module: TraitEntity) {
        // The module's text is forwarded to the Livesafe screen.
        LivesafeActivity.navigate(fragment.activity, module.text)
    }

    override fun openLiftoffModule() {
        LiftoffActivity.navigate(fragment.activity)
    }

    /**
     * The module argument is not passed on; the mobile access screen opens with no extra data.
     */
    override fun openMobileAccessModule(module: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openOpenpathModule() {
        OpenpathActivity.navigate(
            fragment.activity
        )
    }

    override fun openHidModule() {
        HidActivity.navigate(
            fragment.activity,
        )
    }

    override fun openSaltoModule() {
        SaltoActivity.navigate(
            fragment.activity,
        )
    }

    override fun openStidModule() {
        StidActivity.navigate(
            fragment.activity,
        )
    }

    override fun openZalmeLiaLandScreen() {
        ZalmeLiaLandActivity.navigate(fragment.activity)
    }

    override fun openGeneaModule() {
        GeneaActivity.navigate(fragment.activity)
    }

    override fun openHidWalletModule() {
        HidWalletActivity.navigate(
            fragment.activity,
        )
    }

    /**
     * As with openMobileAccessModule, only the activity is passed on.
     */
    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    override fun openDeepLink(module: TraitEntity) {
        // Opens the module URL with whatever app handles it. If no app can handle the intent,
        // the failure is only logged.
        try {
            // Started from the fragment, not from its activity, so the call still requires the
            // fragment to be attached.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(module.url)))
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, "Unable to start activity")
        }
    }
}
