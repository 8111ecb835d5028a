/*
 * Turns profile-screen requests into screen changes: each open method starts another activity from
 * the fragment's host activity, and the share method asks Branch for a short link asynchronously,
 * then offers it through the system chooser. The injected fragment is the only state, and its host
 * activity is read afresh on every call.
 */
package com.brilatix.modules.profile.router

import android.content.Intent
import com.brilatix.modules.about.view.AboutThisAppActivity
import com.brilatix.modules.buildings.view.BuildingsActivity
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Activity
import com.brilatix.modules.locallogger.main.LocalLoggerActivity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.notificationssettings.v2.view.NotificationsSettingsV2Activity
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.preferences.view.PreferencesActivity
import com.brilatix.modules.privacysecurity.view.PrivacySecurityActivity
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.view.ProfileFragment
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import javax.inject.Inject

class ProfileRouter @Inject constructor(@JvmField val fragment: ProfileFragment
) : ProfileContract.Router {

    /**
     * Passes the fragment's host activity, which may be null, straight to the target's navigate
     * helper.
     */
    override fun openAboutApp() {
        AboutThisAppActivity.navigate(fragment.activity)
    }

    override fun openAppLanguage() {
        LanguagesV2Activity.navigate(fragment.activity)
    }

    override fun openAuthorization() {
        MainActivity.navigate(fragment.activity, true)
    }

    override fun openCommunityForum() {
        PreferencesActivity.navigate(fragment.activity)
    }

    override fun openLocalLogger() {
        LocalLoggerActivity.navigate(fragment.activity)
    }

    override fun openNotificationSettings() {
        NotificationsSettingsV2Activity.navigate(fragment.activity)
    }

    override fun openMyBuildings() {
        BuildingsActivity.navigate(fragment.activity)
    }

    override fun openPrivacySecurity() {
        PrivacySecurityActivity.navigate(fragment.activity)
    }

    override fun openPayments() {
        PaymentsActivity.navigate(fragment.activity)
    }

    override fun showBranchShareSheet(universalObject: BranchUniversalObject, linkProperties: LinkProperties, shareSheetStyle: ShareSheetStyle) {
        // requireContext throws if the fragment is detached when sharing starts; if link creation
        // reports an error, the listener does nothing.
        universalObject.generateShortUrl(fragment.requireContext(),
            linkProperties,
            Branch.BranchLinkCreateListener { url, error ->
                if (error == null) {
                    // Hand the generated link to the system share sheet
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, url)
                    }
                    // The listener runs later, so ?. skips the chooser if the host activity is
                    // gone by then; a null title leaves the chooser without a custom title.
                    fragment.activity?.startActivity(Intent.createChooser(intent, null))
                }
            })
    }

    override fun finish() {
        // Closes the whole host activity, not just this fragment, and does nothing if detached.
        fragment.activity?.finish()
    }
}
