/*
 * Collects user-info resources from a flow, and for each one carrying a user with a uuid it builds
 * and shows a Branch share sheet for a referral link. Handling runs through inMain with the given
 * scope, then fetches localized strings. Inside trackReferralLink it assembles the universal
 * object, link properties and sheet style and hands them to the router. Emissions with no data or
 * no uuid do nothing.
 */
package com.brilatix.modules.main.presenter

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ReferralLinkCollector<T>(
    private val presenter: MainPresenter,
    private val scope: CoroutineScope
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every emitted value is a Resource; any other T throws
        // ClassCastException.
        val currentResource = value as Resource<*>
        val userInfo = currentResource.data as UserInfoEntity?
        if (userInfo != null) {
            // A null uuid ends handling silently, because the uuid keys both the canonical
            // identifier and the referee metadata.
            userInfo.uuid?.let { uuid ->
                presenter.inMain(scope) {
                    // The returned map supplies the sheet title under the nav_left_Share_Link key.
                    presenter.localizationProvider.getValues(
                        listOf(
                            "Check_out_the",
                            "app_for",
                            "nav_left_Share_Link"
                        )
                    ) { map ->
                        presenter.trackReferralLink {
                            // The canonical identifier comes from the
                            // branch_universal_object_identifier resource with the uuid as its
                            // argument, so it differs per user.
                            val `object` = BranchUniversalObject()
                                .setCanonicalIdentifier(`$InternalALPlugin`.getStringNoDefaultValue(presenter.context, R.string.branch_universal_object_identifier, uuid))
                                .setContentMetadata(
                                    ContentMetadata()
                                        .addCustomMetadata(
                                            "referee_uuid",
                                            uuid
                                        )
                                        .addCustomMetadata(
                                            "feature",
                                            "sharing"
                                        )
                                        .addCustomMetadata(
                                            "campaign",
                                            "app sharing"
                                        )
                                )
                            // Feature and channel come from string resources, and the $android_url
                            // control parameter gives Branch the store page to open on Android.
                            val linkProperties = LinkProperties()
                                .setFeature(`$InternalALPlugin`.getStringNoDefaultValue(presenter.context, R.string.branch_link_properties_feature))
                                .setChannel(`$InternalALPlugin`.getStringNoDefaultValue(presenter.context, R.string.branch_link_properties_channel))
                                .addControlParameter(
                                    "\$android_url",
                                    "https://play.google.com/store/apps/details?id=%s".format("com.example.app")
                                )
                            // The constructor's title and message are empty; the title is then set
                            // from the localized map, and it is null if that key is missing.
                            val shareSheetStyle = ShareSheetStyle(presenter.context, "", "")
                                .setAsFullWidthStyle(true)
                                .setSharingTitle(map["nav_left_Share_Link"] as String?)
                            presenter.router.showBranchShareSheet(`object`, linkProperties, shareSheetStyle)
                        }
                    }
                }
            }
        }
    }
}
