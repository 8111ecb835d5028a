/*
 * Declares the roles of the event RSVP screen: the presenter loads data and handles confirm and
 * cancel clicks by event id, and answers through the view's setView, setSuccessConfirm and close.
 */
package com.brilatix.modules.eventrsvp.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.EventPostEntity

class EventRsvpContract {

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleRsvpConfirmClick(eventUuid: String)
        fun handleRsvpCancelClick(eventUuid: String)
    }

    interface View : BaseView {
        /**
         * eventPostEntity defaults to null, so callers may pass only the user id.
         */
        fun setView(userUuid: String?, eventPostEntity: EventPostEntity? = null)
        fun setSuccessConfirm(eventPostEntity: EventPostEntity?)
        fun close()
    }

    interface Router : BaseRouter
}
