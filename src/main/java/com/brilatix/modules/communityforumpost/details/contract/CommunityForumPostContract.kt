/*
 * Declares the three roles of the forum post detail screen: a presenter that takes load, email,
 * comments and delete requests, a view it reports back to, and a router for leaving the screen.
 */
package com.brilatix.modules.communityforumpost.details.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface CommunityForumPostContract {
    interface Presenter : BasePresenter {
        fun loadData(postUuid: String?)
        fun handleEmailClick(item: CommunityForumPostEntity?)
        fun handleCommentsClick(item: CommunityForumPostEntity?)
        fun deletePost(postUuid: String)
    }

    interface View : BaseView {
        fun setPost(userInfoEntity: UserInfoEntity?)
        fun showSuccessfulDeleteDialog()
    }

    interface Router : BaseRouter {
        fun openEmail(item: CommunityForumPostEntity)
        /**
         * Unlike the presenter's click handlers, this needs a non-null post and a user uuid, so
         * the presenter must resolve both before routing.
         */
        fun openComments(postEntity: CommunityForumPostEntity, userUuid: String)
    }
}
