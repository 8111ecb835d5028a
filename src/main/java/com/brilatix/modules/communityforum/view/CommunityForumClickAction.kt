/*
 * Turns a two-argument callback into a presenter call on the fragment that created it. The untyped
 * arguments are cast to an entity and to an optional View. A present View becomes a one-entry
 * transition map, and null becomes an empty map. The casts are unchecked, so a fragment or
 * argument type that does not match classId throws ClassCastException.
 */
package com.brilatix.modules.communityforum.view

import android.view.View
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment

/**
 * Shared click handler: classId 0 handles a post click in the forum list,
 * any other value handles a sender profile click in the post comments.
 */
class CommunityForumClickAction(
    private val fragment: BaseFragment<*, *, *>,
    private val classId: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 carries the clicked entity and p2 the view for the shared transition, or null when there
     * is none.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (classId) {
            0 -> {
                // The run receiver is only the companion object; the call goes through the
                // presenter of the cast fragment.
                CommunityForumFragment.run {
                    (fragment as CommunityForumFragment).presenter.handlePostClick(
                        p1 as CommunityForumPostEntity,
                        (p2 as View?)?.let { mapOf(it.toTransitionPair()) } ?: emptyMap()
                    )
                }
            }
            else -> {
                // Here p1 may be null. The handler also gets the "user_uuid" string, which is null
                // when the fragment has no arguments or no such key.
                CommunityForumPostCommentsFragment.run {
                    (fragment as CommunityForumPostCommentsFragment).presenter.handleProfileClick(
                        p1 as CommunityForumPostSenderInfoEntity?,
                        (p2 as View?)?.let { mapOf(it.toTransitionPair()) } ?: emptyMap(),
                        fragment.arguments?.getString("user_uuid")
                    )
                }
            }
        }
    }
}
