/*
 * Turns each navigation command into a concrete launch, always starting from the activity returned
 * by the FragmentNavigator. Many methods open an app screen through its navigate helper. Others
 * build Android intents for outside apps and send them through launchActivity. One method pushes a
 * fragment, one sets up the Zendesk support SDK, and one broadcasts and closes the activity. The
 * class holds no state, so its methods can be called in any order.
 */
package com.brilatix.modules.navigation.command

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brilatix.R
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.amenitydetails.view.AmenityDetailsActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.modules.webview.sso.SsoWebViewActivity

import javax.inject.Inject

import timber.log.Timber

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

class NavigationCommandRouterImpl @Inject constructor(): NavigationCommandRouter {

    override fun openSplashScreen(fragmentNavigator: FragmentNavigator, extras: Bundle) {
        MainActivity.openNavigationCommand(fragmentNavigator.getActivityInstance(), extras)
    }

    override fun openWebViewModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator,
        bundle: Bundle
    ) {
        CombinedWebViewActivity.navigate(fragment.getActivityInstance(), bundle)
    }

    override fun openAmenitiesModule(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        // The title comes from the command options and is null when those options are absent.
        AmenitiesActivity.navigate(fragment.getActivityInstance(), bundleOf("title" to command.options?.title))
    }

    override fun openLiveSafeModule(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        LivesafeActivity.navigate(fragment.getActivityInstance(), command.options?.title)
    }

    override fun openConciergeModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator,
        zendeskCredentials: ZendeskCredentials
    ) {
        // Zendesk is initialised before Support because Support.init receives the Zendesk
        // instance. Both are set up again with the given credentials on every call.
        Zendesk.INSTANCE.init(
            fragment.getActivityInstance(),
            zendeskCredentials.zendeskUrl,
            zendeskCredentials.zendeskAppId,
            zendeskCredentials.zendeskClientId
        )

        Support.INSTANCE.init(Zendesk.INSTANCE)

        // The name is the support_user_name resource formatted with the first and last name. It is
        // set on an anonymous identity before the request list opens.
        val identity = AnonymousIdentity.Builder()
            .withNameIdentifier(
                fragment.getActivityInstance().getString(
                    R.string.support_user_name,
                    zendeskCredentials.firstName,
                    zendeskCredentials.lastName
                )
            )
            .withEmailIdentifier(zendeskCredentials.email)
            .build()

        Zendesk.INSTANCE.setIdentity(identity)

        RequestListActivity.builder().show(fragment.getActivityInstance())
    }

    override fun openSecondaryContentModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator
    ) {
        // This is a local broadcast, so only receivers registered in this process get it.
        // Finishing the activity then hands the screen back to whatever lies beneath it.
        LocalBroadcastManager.getInstance(fragment.getActivityInstance())
            .sendBroadcast(Intent("open_secondary_content"))

        fragment.getActivityInstance().finish()
    }

    override fun openOfficeCapacityModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator
    ) {
        OfficeCapacityActivity.navigate(fragment.getActivityInstance(), command.options?.title)
    }

    override fun openCommunityForumModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator
    ) {
        CommunityForumActivity.navigate(fragment.getActivityInstance())
    }

    override fun openCompaniesModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator,
        bundle: Bundle
    ) {
        CompaniesActivity.navigate(fragment.getActivityInstance(), bundle)
    }

    override fun openCompanyModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator,
        companyUuid: String,
        enableUiEnhancements: Boolean
    ) {
        // Unlike the other screens, this one stays in the current activity. The fragment is built
        // from the uuid alone and added to the back stack, so Back returns to the previous
        // fragment.
        fragment.navigateToFragment(
            fragment = CompanyDetailsFragment.newInstance(
                CompanyEntity(companyUuid),
                enableUiEnhancements,
                null
            ),
            addToBackStack = true
        )
    }

    override fun openAmenityModule(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator,
        amenity: AmenityEntity
    ) {
        AmenityDetailsActivity.navigate(fragment.getActivityInstance(), amenity)
    }

    override fun openGeoApp(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        // command.value is used as the URI as is. Because the intent is restricted to one package,
        // launchActivity finds no handler and does nothing when that app is missing. NEW_TASK
        // opens the app in its own task.
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(command.value)
        ).let {
            it.`package` = "com.google.android.apps.maps"
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchActivity(it, fragment)
        }
    }

    override fun openEmailApp(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        // SENDTO with a bare mailto: URI limits the handlers to email apps. The recipient goes
        // into EXTRA_EMAIL with every mailto: removed, so a value of mailto: followed by an
        // address leaves just the address.
        Intent(Intent.ACTION_SENDTO).let {
            it.data = Uri.parse("mailto:")
            it.putExtra(Intent.EXTRA_EMAIL, arrayOf(command.value?.replace("mailto:", "")))
            launchActivity(it, fragment)
        }
    }

    override fun openDialerApp(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        // ACTION_DIAL fills in the dialer without placing a call. command.value is parsed
        // unchanged, so it must carry its own scheme, for example tel:5551234.
        Intent(Intent.ACTION_DIAL).let {
            it.data = Uri.parse(command.value)
            launchActivity(it, fragment)
        }
    }

    override fun openSmsApp(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        Intent(Intent.ACTION_SENDTO).let {
            // Here the scheme is added in code, so a value of 5551234 yields smsto:5551234.
            it.data = Uri.parse("smsto:${command.value}")
            launchActivity(it, fragment)
        }
    }

    override fun openSamlWebViewLinkGecko(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator,
        bundle: Bundle
    ) {
        // This screen is started directly rather than through launchActivity, so neither the
        // handler check nor the exception catch applies here.
        fragment.getActivityInstance().startActivity(SsoWebViewActivity.getIntent(fragment.getActivityInstance(), bundle))
    }

    override fun openSamlWebViewLinkRegular(
        command: NavigationCommandEntity,
        fragment: FragmentNavigator,
        bundle: Bundle
    ) {
        CombinedWebViewActivity.navigate(fragment.getActivityInstance(), bundle)
    }

    override fun openArticle(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator) {
        ArticleViewActivity.navigate(
            fragmentNavigator.getActivityInstance(),
            CategoryInfoEntity(command.options?.uuid.orEmpty(), type = ""),
            true
        )
    }

    /**
     * Every outside-app launch ends here. If no activity resolves the intent, nothing starts and
     * no error is shown. Any throwable from resolving or starting the intent is logged instead of
     * reaching the caller.
     */
    private fun launchActivity(intent: Intent, navigator: FragmentNavigator) {
        try {
            if (intent.resolveActivity(navigator.getActivityInstance().packageManager) != null) {
                navigator.getActivityInstance().startActivity(intent)
            }
        } catch (e: Throwable) {
            Timber.e(e, "Unable to start activity")
        }
    }

    override fun openExternalDeeplink(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        // The target comes from options.url, not from command.value as in the other intent
        // launches.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(command.options?.url))
        launchActivity(intent, fragment)
    }

    override fun openApp(command: NavigationCommandEntity, fragment: FragmentNavigator) {
        // command.value is parsed as an intent: URI. If parsing throws, the error is logged and
        // nothing is launched.
        val intent = try {
            Intent.parseUri(command.value, Intent.URI_INTENT_SCHEME)
        } catch (e: Throwable) {
            Timber.e(e, "Unable to parse intent")
            return
        }
        // Clearing the component and selector leaves the intent implicit, so only activities with
        // a matching intent filter can receive it. Zeroing the flags drops any flags carried in
        // the URI, such as URI permission grants.
        intent.component = null
        intent.selector = null
        intent.flags = 0
        launchActivity(intent, fragment)
    }

}
