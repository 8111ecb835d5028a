/*
 * Turns article-view requests into Android navigation, with the injected
 * UniversalArticleViewFragment as the context, activity and fragment manager for every call. Web
 * pages and micro-frontend modules open in CombinedWebViewActivity with argument bundles that
 * differ in script injection, navigation and file access. Company details and nested articles are
 * pushed as fragments with addToBackStack set. External intents and links start activities and log
 * an error when no app handles them. Sharing waits on Branch's asynchronous short-link callback,
 * and the no-connection dialog is looked up in the given FragmentManager so an existing one is
 * reused rather than shown twice.
 */
package com.brilatix.modules.articleview.universal.router

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.amenitydetails.view.AmenityDetailsActivity
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds the fragment through which every route below obtains its context, activity and child
 * fragment manager.
 */
class UniversalArticleViewRouter @Inject constructor(val fragment: UniversalArticleViewFragment):
    UniversalArticleViewContract.Router {
    companion object {
        /**
         * Substring checked in openAction: any URL containing it opens without the default script.
         */
        const val REVEL_PATH = "revel"
    }
    override fun finish() {
        // Does nothing when the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        // Does nothing when no dialog is found in this manager.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    override fun openAction(url: String, title: String?) {
        // Receives fragment.activity, which is null when the fragment is detached, whereas
        // openMicroFrontendModule uses requireContext and throws in that case.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_ALLOW_FILE_ACCESS" to true,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            // The default script is only injected into ordinary pages with a known, non-Instagram host
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to (url.isNotBlank()
                    && !url.contains("docs.google.com/gview?embedded=true&url=")
                    && !url.contains(REVEL_PATH)
                    && Uri.parse(url).host?.contains("instagram.com") == false),
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
        ))
    }

    override fun openAmenityDetails(entity: AmenityEntity) {
        // Hands the whole entity to the details screen.
        AmenityDetailsActivity.navigate(fragment.activity, entity)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    /**
     * The company and enableUiEnhancements flag pass straight to the details fragment; the third
     * argument is always null here.
     */
    override fun openCompany(company: CompanyEntity, enableUiEnhancements: Boolean) {
        val companyDetailsFragment = CompanyDetailsFragment.newInstance(
            company,
            enableUiEnhancements,
            null
        )
        fragment.navigateToFragment(
            fragment = companyDetailsFragment,
            addToBackStack = true
        )
    }

    override fun openContent(type: String, uuid: String?) {
        // Nests a new article view for the given type and uuid; uuid may be null.
        val articleViewFragment = UniversalArticleViewFragment.newInstance(CategoryInfoEntity(
            type = type,
            uuid = uuid
        ), false)
        fragment.navigateToFragment(
            fragment = articleViewFragment,
            addToBackStack = true
        )
    }

    override fun openDeepLink(url: String) {
        try {
            // Any URI scheme is accepted; if no installed app handles it, only the error below is
            // logged.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, "Unable to start activity")
        }
    }

    override fun openMicroFrontendModule(url: String?, title: String?) {
        // Micro-frontend pages always get navigation enabled and never the default script,
        // whatever the URL.
        CombinedWebViewActivity.navigate(fragment.requireContext(), bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to true,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true
        ))
    }

    override fun openNativeLink(intent: Intent) {
        try {
            // setFlags replaces any flags already on the intent, and NEW_TASK with CLEAR_TASK
            // clears the existing task before the target starts.
            fragment.requireActivity().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, "Unable to start activity")
        }
    }

    override fun openOfficeCapacity(entity: TraitEntity?) {
        // A null entity passes a null utility name rather than skipping navigation.
        OfficeCapacityActivity.navigate(fragment.requireActivity(), entity?.utilityName)
    }

    override fun openRsvp(entity: UniversalContentEntity, primaryColor: Int) {
        // Shown in the child fragment manager under a fixed tag, so it is tied to this fragment's
        // lifecycle.
        ContentRsvpBottomSheet.newInstance(entity, primaryColor).show(fragment.childFragmentManager, "ContentRsvpBottomSheet")
    }

    override fun openSecondaryContent() {
        fragment.activity?.let {
            // Sent before finish() so the activity is still available as the broadcast context.
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("open_secondary_content"))
        }
        finish()
    }

    override fun openShare(
        deeplink: BranchUniversalObject,
        title: String?,
        shareText: String?,
        finishCallback: () -> Unit
    ) {
        // The Branch link gets an Android fallback URL control parameter; the result arrives later
        // in the callback, not on return.
        deeplink.generateShortUrl(fragment.requireContext(), LinkProperties()
            .addControlParameter("\$android_url", String.format("https://play.google.com/store/apps/details?id=%s", "com.example.app"))
        ) { shareUrl, _ ->
            if (shareUrl != null) {
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                    type = "text/plain"
                }
                // The chooser-less send is started only if some app resolves it; finishCallback
                // runs either way once a URL exists.
                if (fragment.context?.packageManager?.let { shareIntent.resolveActivity(it) } != null) {
                    fragment.startActivity(shareIntent)
                }
                finishCallback.invoke()
            }
        }
    }

    override fun openVirtualLink(intent: Intent) {
        try {
            // Unlike openNativeLink, the intent's flags are left as given.
            fragment.requireActivity().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, "Unable to start activity")
        }
    }


    override fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // An already shown dialog only has its loading state hidden; the new type, listener and
        // callback are not applied to it.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.let {
            it.hideLoading()
        } ?: run {
            NoConnectionDialogFragment.show(dialogType, fragmentManager, onDismissListener, repeatCallback)
        }
    }
}
