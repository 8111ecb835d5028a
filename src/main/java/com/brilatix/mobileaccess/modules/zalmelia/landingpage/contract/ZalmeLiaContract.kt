package com.brilatix.mobileaccess.modules.zalmelia.landingpage.contract

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * The [ZalmeLiaContract] contains the first step of the Swift Connect flow, the landing page.
 */
class ZalmeLiaContract {

    /**
     * getCurrentActivity may return null, so callers must cope with a view that has no activity.
     */
    interface View : BaseView {

        /**
         * Displays Swift Connect landing page
         */
        fun showLandingPageView()

        /**
         * Displays failed attempt screen to notify user and allow them to try again.
         */
        fun showTryAgainView()

        /**
         * Displays the failed attempt screen to notify user.
         */
        fun showContactSupportView()

        /**
         * cardsList may be null. isGeneratingCard selects the loading state instead of the list.
         */
        fun showCardFragment(cardsList: List<CardEntity>?, isGeneratingCard: Boolean)

        /**
         * Sends a request for permissions
         */
        fun requestPermissions()

        /**
         * Retrieves current android activity
         */
        fun getCurrentActivity(): FragmentActivity?

        fun showDialogUsingMockSdk()

        /**
         * Displays hardware not compatible screen to notify user.
         */
        fun showHardwareNotCompatible()

        fun startSdk()
    }

    interface Presenter : BasePresenter {

        /**
         * Starts Swift Connect SDK
         */
        fun startSCSdk(lifecycleOwner: LifecycleOwner)

        /**
         * Returns the name of the current App
         */
        fun getAppName(): String

        /**
         * Contacts support from the given activity
         */
        fun contactSupport(currentActivity: FragmentActivity)

        fun disconnectSdk()

        fun getToken(showContactSupport: Boolean)

        fun refreshCredentials()

        fun activateDigitalKey()
    }

    /**
     * Adds no navigation beyond BaseRouter.
     */
    interface Router : BaseRouter
}
