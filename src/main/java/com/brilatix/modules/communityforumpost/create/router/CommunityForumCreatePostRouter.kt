/*
 * Carries out navigation for the create-post screen through the injected fragment's host activity.
 * Closing finishes that activity; the terms link launches a web-view activity with in-page
 * navigation and micro-frontend mode switched off.
 */
package com.brilatix.modules.communityforumpost.create.router

import androidx.core.os.bundleOf
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import javax.inject.Inject

class CommunityForumCreatePostRouter @Inject constructor(
        @JvmField val fragment: CommunityForumCreatePostFragment
) : CommunityForumCreatePostContract.Router {

    override fun finish() {
        // requireActivity throws IllegalStateException when the fragment is detached, whereas the
        // nullable fragment.activity is passed on below.
        fragment.requireActivity().finish()
    }

    override fun openTermsOfUse(url: String?) {
        CombinedWebViewActivity.navigate(fragment.activity,
                bundleOf(
                        "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                        "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                        "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
                )
            )
    }
}
