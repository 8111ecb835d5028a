/*
 * Carries out navigation for the comments screen using the fragment it is injected with. Profiles
 * are pushed as fragments onto the back stack, the terms of use open in a separate web view
 * activity, and finish closes the host activity.
 */
package com.brilatix.modules.communityforumpost.comments.router

import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CommunityForumPostCommentsRouter @Inject constructor(private val fragment: CommunityForumPostCommentsFragment) :
    CommunityForumPostCommentsContract.Router {

    /**
     * Finishes the whole host activity, not just this fragment. requireActivity throws if the
     * fragment is not attached.
     */
    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun openProfile(item: CommunityForumPostSenderInfoEntity?, userUuid: String?) {
        val userProfileFragment =
            CommunityForumPostProfileFragment.newInstance(item, userUuid)
        // Because it is added to the back stack, pressing back returns to the comments.
        fragment.navigateToFragment(userProfileFragment, addToBackStack = true)
    }

    override fun openTermsOfUse(url: String?) {
        // The url is passed through unchanged, even when null, with the navigation and
        // microfrontend flags both set to false.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false))
    }
}
