/*
 * Defines the card screen's contract. The View shows a card list together with whether a card is
 * being generated. The Presenter supplies the app name and generating flag, refreshes credentials,
 * starts the SDK and starts scanning.
 */
package com.brilatix.mobileaccess.modules.zalmelia.card.contract

import androidx.lifecycle.LifecycleOwner

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ZalmeLiaCardContract {
    interface View : BaseView {
        /**
         * The list may be null, and the generating flag always arrives in the same call.
         */
        fun setCardList(remoteReaders: List<CardEntity>?, isGeneratingCard: Boolean)
    }

    /**
     * The SDK calls here are forwarded to ZalmeLiaSdk using the given lifecycle owner and
     * stored configuration.
     */
    interface Presenter : BasePresenter {
        fun setupCardList(cardsList: List<CardEntity>?, isGeneratingCard: Boolean)
        fun getAppName(): String
        fun isGeneratingCard(): Boolean
        fun refreshCredentials()
        fun startSCSdk(lifecycleOwner: LifecycleOwner)
        fun startScanning()
    }

    interface Router : BaseRouter
}
