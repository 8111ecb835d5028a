/*
 * Declares the three roles of the post comments screen and the calls each may make on the others.
 * The View shows replies, asks for confirmation before a reply is created and removes deleted
 * replies. The Presenter takes the user's actions and loads replies by post and page. The Router
 * handles leaving the screen, opening a sender's profile and opening the terms of use.
 */
package com.brilatix.modules.communityforumpost.comments.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

interface CommunityForumPostCommentsContract{

    interface View : BaseView{
        /**
         * The list is nullable, so implementations must handle null as well as an empty list.
         */
        fun setReplies(comments: List<CommunityForumPostReplyEntity>?)
        /**
         * Takes the same three values as Presenter.updateCommunityForumAcceptances, so the dialog
         * has everything needed to make that call.
         */
        fun showConfirmationDialog(
            userUuid: String?,
            item: CommunityForumCreatePostReplyBodyEntity,
            postUuid: String
        )

        fun deleteReply(replyUuid: String?)
    }

    interface Presenter : BasePresenter {
        /**
         * The page defaults to 0, so the first load can pass only the post id.
         */
        fun loadData(postUuid: String, page: Int = 0)
        /**
         * Router.openProfile takes only the profile and the user id, so sharedElements is not
         * passed on through the Router contract.
         */
        fun handleProfileClick(
            profile: CommunityForumPostSenderInfoEntity?,
            sharedElements: Map<android.view.View?, String>,
            userUuid: String?
        )

        fun handleCreateReplyClick(item: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
        fun handleDeleteReplyClick(replyUuid: String?)
        fun updateCommunityForumAcceptances(userUuid: String?, item: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
        fun handleTermsOfUseClick(url: String?)
    }


    interface Router : BaseRouter {
        fun openProfile(
            item: CommunityForumPostSenderInfoEntity?,
            userUuid: String?
        )

        fun openTermsOfUse(url: String?)

    }

}
