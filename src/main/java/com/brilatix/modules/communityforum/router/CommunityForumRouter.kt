/*
 * Carries out the forum screen's navigation through its host fragment. Opening a post or the
 * create screen pushes a new fragment onto the back stack, and finish closes the whole hosting
 * activity.
 */
package com.brilatix.modules.communityforum.router

import android.os.Bundle
import android.view.View
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import javax.inject.Inject

class CommunityForumRouter @Inject constructor(
    private val fragment: CommunityForumFragment
) : CommunityForumContract.Router {

    override fun openPostItem(item: CommunityForumPostEntity, title: String, arguments: Bundle?, sharedElements: Map<View, String>) {
        // addToBackStack lets the back button return to the forum list. The details fragment is
        // built from the post and the title.
        fragment.navigateToFragment(CommunityForumPostFragment.newInstance(item, title), addToBackStack = true)
    }

    override fun createPost() {
        fragment.navigateToFragment(CommunityForumCreatePostFragment.newInstance(), addToBackStack = true)
    }

    override fun finish() {
        // requireActivity throws if the fragment is not attached to an activity when finish is
        // called.
        fragment.requireActivity().finish()
    }

}
