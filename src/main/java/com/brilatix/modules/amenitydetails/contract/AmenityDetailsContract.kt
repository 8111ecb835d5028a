/*
 * Declares the three roles of the amenity details screen: the presenter takes the amenity and user
 * actions, the view shows the amenity and opens phone, email and SMS intents, and the router opens
 * action URLs and share sheets.
 */
package com.brilatix.modules.amenitydetails.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.track.TrackEntityV1
import io.branch.indexing.BranchUniversalObject

interface AmenityDetailsContract {
    interface Presenter : BasePresenter {
        fun handleAmenityEntity(amenity: AmenityEntity)
        fun handleActionClick(url: String)
        fun trackAmenityPostClick(amenity: AmenityEntity)
        fun sendCtaClickEvent(label: String?, url: String?, contentUuid: String?)
        /**
         * Every field is nullable, so the share object is built from whatever content is present.
         */
        fun makeShareDeeplink(contentTitle: String?, contentDescription: String?, contextImageUrl: String?, contentUuid: String?, shareText: String?)
        /**
         * The onComplete callback lets the caller continue only after tracking is handled.
         */
        fun sendTrackingAction(trackEntity: TrackEntityV1, onComplete: () -> Unit)
    }

    interface View: BaseView {
        fun setAmenity(amenity: AmenityEntity)
        fun launchIntentForPhone(number: String)
        fun launchIntentForEmail(email: String)
        fun launchIntentForSms(number: String)
    }

    interface Router: BaseRouter {
        fun openAction(url: String)
        fun openShare(deeplink: BranchUniversalObject, title: String?, shareText: String?)
    }
}
