package com.brilatix.mobileaccess.modules.dallanex.card.contract

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.dallanex.kastlecontroller.DallanexReaderModel

/**
 * View, presenter and router interfaces for the Dallanex card screen. DallanexCardModule binds the
 * presenter and router implementations to these.
 */
interface DallanexCardContract {
    interface View : BaseView {
        /**
         * The reader list is nullable, so implementations must handle null as well as an empty
         * list.
         */
        fun setCardInfo(
            dallanexReaderModelList: List<DallanexReaderModel>?,
            startTimer: Boolean
        )
        fun setRemoteCardList(remoteReaders: List<CardEntity>?)
        fun checkLocationPermission()

        fun showLocationBanner(show: Boolean)

        /**
         * Shows the permissions view depending on whether permissions are denied
         *
         * @param isPermissionsDenied Whether the user has denied permissions
         * @param permissions List of permissions to show
         */
        fun showPermissionsView(
            isPermissionsDenied: Boolean,
            permissions: List<PermissionEntity>?
        )

        fun showNoReaderView(isNoReader: Boolean)

        fun showBluetoothEnableDialog()
        fun checkSelfPermission()
        fun showToast(message: String)
    }

    interface Presenter : BasePresenter {
        fun unlockDoor()
        fun remoteUnlockDoor(cardId: Int, cardDesignator: String)
        fun unregisterReader()
    }

    interface Router : BaseRouter
}
