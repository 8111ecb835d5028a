/*
 * Defines the view, presenter and router roles of the credential-added dialog; only the presenter
 * adds a call beyond the base contracts.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface CredentialAddedContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun manualInvitationCodeAdded()
    }

    interface Router : BaseRouter
}
