/*
 * Turns the view-all screen's navigation requests into Android launches, all made from the
 * injected ViewAllModuleFragment. Web entries go to CombinedWebViewActivity with a bundle whose
 * string keys set the URL, title, script, navigation and micro-frontend options. Native entries
 * each start one dedicated activity, and deep links go out through an ACTION_VIEW intent. The
 * concierge entry initialises Zendesk and then opens its request list. The router also finishes
 * the host activity and shows or hides the single no-connection dialog in a given FragmentManager.
 * Most launches pass the fragment's nullable activity, while a few call requireActivity or
 * requireContext and so need the fragment attached.
 */
package com.brilatix.modules.viewall.router

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.trait.TraitEntity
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
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.view.ViewAllModuleFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.modules.webview.sso.SsoWebViewActivity
import javax.inject.Inject
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

class ViewAllModulesRouter @Inject constructor(private val fragment: ViewAllModuleFragment) : ViewAllModulesContract.Router {

    override fun openNativeItem(item: TraitEntity, arguments: Bundle?, sharedElements: Map<View, String>) =
            Timber.i("openNativeItem")

    override fun openWebItem(
        item: TraitEntity,
        arguments: Bundle?,
        sharedElements: Map<View, String>
    ) {
        // Copying the URL into a local lets the smart cast to non-null cover the contains check
        // below.
        val url = item.url
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to item.url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to ((url != null) && !url.contains("revel")),
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to item.text,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    /**
     * Unlike openWebItem, this marks the page as a micro-frontend and never requests the default
     * script. The caller decides whether in-page navigation is enabled.
     */
    override fun openMicroFrontendItem(module: TraitEntity, isNavigationEnabled: Boolean) =
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to isNavigationEnabled,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true
            )
        )

    /**
     * When no installed app handles the URI, the failure is only logged.
     */
    override fun openDeepLink(module: TraitEntity) {
        try {
            // ACTION_VIEW leaves the choice of app to the system, based on the parsed URI.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(module.url)))
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, "Unable to start activity")
        }
    }

    /**
     * The bundle carries the caller's type filter, which may be null, under filteredTypes, and the
     * entry's text as the screen title.
     */
    override fun openCompaniesModule(entity: TraitEntity, filteredTypes: String?) =
        CompaniesActivity.navigate(
            fragment.activity,
            bundleOf(
                "filteredTypes" to filteredTypes,
                "screenTitle" to entity.text
            )
        )

    override fun openAmenitiesModule(entity: TraitEntity, title: String?) =
        AmenitiesActivity.navigate(
            fragment.activity,
            bundleOf(
                "title" to title
            )
        )

    override fun openZalmeLiaLandScreen(entity: TraitEntity) =
        ZalmeLiaLandActivity.navigate(
            fragment.activity
        )

    override fun openShuttleModule() =
        ShuttleActivity.navigate(
            fragment.activity
        )

    override fun openLivesafeModule(entity: TraitEntity) =
        LivesafeActivity.navigate(
            fragment.activity,
            entity.text
        )

    /**
     * The access-control modules from here through openMobileAccessModule each start their
     * activity with no arguments, so nothing from the entry is forwarded.
     */
    override fun openHidModule(entity: TraitEntity) =
        HidActivity.navigate(
            fragment.activity
        )

    override fun openHidWalletModule(entity: TraitEntity) =
        HidWalletActivity.navigate(
            fragment.activity
        )

    override fun openDallanexMobileAccessModule(module: TraitEntity) =
        DallanexModuleActivity.navigate(
            fragment.activity
        )

    override fun openGeneaModule(entity: TraitEntity) =
        GeneaActivity.navigate(
            fragment.activity
        )

    override fun openSaltoModule(entity: TraitEntity) =
        SaltoActivity.navigate(
            fragment.activity
        )

    override fun openStidModule(entity: TraitEntity) =
        StidActivity.navigate(
            fragment.activity
        )

    override fun openOpenpathModule(entity: TraitEntity) =
        OpenpathActivity.navigate(
            fragment.activity
        )

    override fun openMobileQrModule(entity: TraitEntity) =
        MobileQrActivity.navigate(
            fragment.activity
        )

    override fun openMobileAccessModule(entity: TraitEntity) =
        MobileAccessActivity.navigate(
            fragment.activity
        )

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, instead of
     * passing on a null activity. The entry's utilityName is the only value passed.
     */
    override fun openAttendanceRequestModule(entity: TraitEntity) =
        OfficeCapacityActivity.navigate(
            fragment.requireActivity(),
            entity.utilityName
        )

    override fun finish() {
        // The ?. call does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }

    override fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // At most one no-connection dialog is kept per FragmentManager. An existing dialog is
        // reused with only its loading state cleared, so the listener and repeatCallback given
        // here take effect only when a new dialog is created.
        val dialog = NoConnectionDialogFragment.findInFragmentManager(fragmentManager)
        if (dialog != null) {
            dialog.hideLoading()
        } else {
            NoConnectionDialogFragment.show(dialogType, fragmentManager, onDismissListener, repeatCallback)
        }
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        // Does nothing when no dialog is found, so repeated calls are harmless.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    /**
     * Zendesk is initialised with the credentials' URL, app id and client id before Support is
     * initialised on that same instance. The identity is then set before the request list opens,
     * and the run block yields setIdentity's value, so the method returns Unit.
     */
    override fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials) =
        Zendesk.INSTANCE.run {
            init(
                context,
                zendeskCredentials.zendeskUrl,
                zendeskCredentials.zendeskAppId,
                zendeskCredentials.zendeskClientId
            )
            Support.INSTANCE.init(this)
            // The identity is anonymous: a name formatted from the support_user_name resource with
            // the first and last name, plus the credentials' email.
            setIdentity(
                AnonymousIdentity.Builder()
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
            )
        }.also { RequestListActivity.builder().show(fragment.requireActivity()) }

    override fun openCommunityForum() =
        CommunityForumActivity.navigate(
            fragment.activity
        )

    /**
     * The flag picks between two screens. One is the SSO web view set for the Gecko engine; the
     * other is the combined web view, with navigation disabled and the page not marked as a
     * micro-frontend.
     */
    override fun openWebModuleWithToken(url: String, title: String?, useGeckoWebEngine: Boolean) {
        if (useGeckoWebEngine) {
            // The intent is started through requireActivity, which throws when the fragment is
            // detached.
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
            // Unlike openWebItem, this bundle sets neither the default-script key nor the script
            // key.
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

}
