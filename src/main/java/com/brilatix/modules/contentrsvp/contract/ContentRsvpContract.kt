/*
 * Declares the view, presenter and router contract for a screen that confirms or cancels an event
 * RSVP and claims or cancels an offer. The presenter takes these requests by event or offer UUID.
 * The view gets the outcome through onDataLoaded, onRsvpAccepted, onClaimAccepted or the two error
 * callbacks.
 */
package com.brilatix.modules.contentrsvp.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.OfferDataEntity
import com.brilatix.entities.homecontent.UniversalContentEntity

interface ContentRsvpContract {
    interface View : BaseView {
        fun onDataLoaded()
        fun close()
        fun onRsvpAccepted(eventPostEntity: EventPostEntity?)
        fun onClaimAccepted(offerDataEntity: OfferDataEntity?)
        fun showErrorConfirm(throwable: Throwable)
        fun showErrorCancel(throwable: Throwable)
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleRsvpConfirmClick(eventUuid: String)
        fun handleRsvpCancelClick(eventUuid: String)
        fun handleClaimOfferClick(offerUuid: String)
        fun handleCancelClaimedOfferClick(offerUuid: String)
        fun sendCtaClickEvent(entity: UniversalContentEntity)
        /**
         * Takes a suspending provider and success and error callbacks typed on the same Result, so
         * any request's value or Throwable fits one signature.
         */
        fun <Result> getDelayedCtaClickHandler(
            coroutineProvider: suspend () -> Result,
            successCallback: ((result: Result) -> Unit),
            errorCallback: ((throwable: Throwable) -> Unit)
        )
    }

    interface Router : BaseRouter {
    }
}
