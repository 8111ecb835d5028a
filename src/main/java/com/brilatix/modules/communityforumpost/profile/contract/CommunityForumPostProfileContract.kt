/*
 * Declares the presenter, router and view roles of the forum post profile screen, where the
 * presenter passes an email tap on to the router's openEmail.
 */
package com.brilatix.modules.communityforumpost.profile.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface CommunityForumPostProfileContract {
    interface Presenter : BasePresenter {
        fun handleEmailClick()
    }

    interface Router : BaseRouter {
        fun openEmail()
    }

    interface View : BaseView
}
