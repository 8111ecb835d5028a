/*
 * Declares the View, Presenter and Router roles of the forum post-creation screen. The presenter
 * loads categories, handles create-post and terms-of-use clicks, and drives the view's dialogs.
 * The router closes the screen or opens the terms page.
 */
package com.brilatix.modules.communityforumpost.create.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity

interface CommunityForumCreatePostContract {

    interface View : BaseView {
        fun showConfirmationDialog(userUuid: String?, item: CommunityForumCreatePostBodyEntity)
        fun showSuccessDialog()
        fun setCategories(categories: List<CommunityForumCategoryEntity>)
    }

    interface Presenter : BasePresenter {
        fun loadData()
        /**
         * Takes the same parameters as showConfirmationDialog, so the values confirmed there can
         * be passed back unchanged.
         */
        fun updateCommunityForumAcceptances(userUuid: String?, item: CommunityForumCreatePostBodyEntity)
        fun handleCreatePostClick(item: CommunityForumCreatePostBodyEntity)
        fun handleTermsOfUseClick(url: String?)
    }

    interface Router : BaseRouter {
        fun openTermsOfUse(url: String?)
    }
}
