/*
 * Declares the presenter, view and router interfaces for the forum email screen. The presenter
 * takes a send request, and the view is told once the email has gone.
 */
package com.brilatix.modules.communityforumemail.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity

interface CommunityForumEmailContract {
    interface Presenter : BasePresenter {
        fun handleSendEmailClick(email: CommunityForumEmailBodyEntity, postUuid: String?)
    }

    interface View : BaseView {
        fun onEmailHasBeenSent()
    }

    interface Router : BaseRouter
}
