/*
 * Turns the contract's navigation calls into actions on the injected detail fragment: finish
 * closes the hosting activity, while comments and email each build a new fragment from the post
 * and navigate to it.
 */
package com.brilatix.modules.communityforumpost.details.router

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import javax.inject.Inject

/**
 * Every call goes through this fragment, so it must still be attached when a call arrives;
 * requireActivity throws if it is not.
 */
class CommunityForumPostRouter @Inject constructor(@JvmField val fragment: CommunityForumPostFragment) : CommunityForumPostContract.Router {
    /**
     * Ends the whole hosting activity, not just this fragment.
     */
    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun openComments(postEntity: CommunityForumPostEntity, userUuid: String) {
        // Passes both the post and the user uuid to the new fragment's factory, so the comments
        // screen starts with both values.
        fragment.navigateToFragment(
                fragment = CommunityForumPostCommentsFragment.newInstance(postEntity, userUuid),
                addToBackStack = true
        )
    }

    override fun openEmail(item: CommunityForumPostEntity) {
        fragment.navigateToFragment(
                fragment = CommunityForumEmailFragment.newInstance(item),
                addToBackStack = true
        )
    }
}
