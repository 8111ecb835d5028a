/*
 * Closes the hosting activity when the email screen is told to finish, reaching the activity
 * through the injected fragment, so that fragment must still be attached.
 */
package com.brilatix.modules.communityforumemail.router

import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import javax.inject.Inject

class CommunityForumEmailRouter @Inject constructor(
        private val fragment: CommunityForumEmailFragment
) : CommunityForumEmailContract.Router {

    override fun finish() {
        fragment.requireActivity().finish()
    }

}
