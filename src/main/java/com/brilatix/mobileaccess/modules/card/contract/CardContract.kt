/*
 * Declares the card screen's contracts: the presenter pushes state, card lists, prompts and
 * adapter choices into the View, and the view forwards lifecycle and user actions to the Presenter
 * methods. The Router adds nothing beyond BaseRouter.
 */
package com.brilatix.mobileaccess.modules.card.contract

import androidx.fragment.app.FragmentActivity
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity

interface CardContract {

    interface View : BaseView {
        val currentActivity: FragmentActivity?

        fun setCardState(state: CardState?)

        fun setCardList(cardList: List<CardEntity>)

        fun handleCardState()

        fun requestWritePermissions(writePermissionCallback: () -> Unit)

        /**
         * provider is the saved MAC implementation name, and it is empty when none was stored.
         */
        fun setListAdapter(provider: String)

        fun onCardActionDone(cardId: String)

        /**
         * CardPresenter passes one or two localization-key entities here.
         */
        fun showPermissionsView(permissions: List<PermissionEntity>?)

        fun showMoveCloseMessage(cardId: String, showToast: Boolean)
    }

    interface Presenter: BasePresenter {
        fun checkBluetooth()

        fun handleActiveCredentials()

        fun onResume()

        fun sendMailToSupport(currentActivity: FragmentActivity)

        fun setListAdapter()
    }

    interface Router: BaseRouter
}
