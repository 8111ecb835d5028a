/*
 * Router that turns presenter requests into actions on the hosting fragment's activity.
 */
package com.brilatix.modules.communityforumpost.profile.router

import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import javax.inject.Inject

class CommunityForumPostProfileRouter @Inject constructor(
    private val fragment: CommunityForumPostProfileFragment
) : CommunityForumPostProfileContract.Router {

    override fun finish() {
        // This closes the whole hosting activity, not just this fragment. requireActivity throws
        // if the fragment is detached.
        fragment.requireActivity().finish()
    }

    override fun openEmail() { }
}
