package com.dallanex.kastlecontroller

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import javax.inject.Inject

/**
 *  ToDo implementation of Dallanex sdk
 */
class DallanexSdk @Inject constructor(application: Application) : DallanexInterface {
    private lateinit var dallanexResponseListener: DallanexResponseListener

    /**
     * Installs a no-op listener so the lateinit field is always set before any read;
     * setDallanexResponseListener replaces it.
     */
    init {
        dallanexResponseListener = object : DallanexResponseListener {
            override fun onReceived(response: DallanexResponse) {
                //No-op
            }
        }
    }

    /**
     * The last listener set wins; there is no way to restore the no-op default.
     */
    fun setDallanexResponseListener(listener: DallanexResponseListener) {
        dallanexResponseListener = listener
    }

    override fun initDallanex() {
        //No-op
    }

    override fun permissionRequest() {
        //No-op
    }

    override fun setConfiguration() {
        //No-op
    }

    override fun receiveRemoteReader() {
        //No-op
    }

    override fun unregisterReaderCallback() {
        //No-op
    }

    override fun registerReaderCallback() {
        //No-op
    }

    /**
     * Always reports incompatible hardware, which matches every other operation here doing
     * nothing.
     */
    override fun isHardwareCompatible(): Boolean {
        return false
    }

    override fun exportDallanexLogs(context: Context, currentActivity: FragmentActivity) {
        //No-op
    }

    override fun refreshReaderData() {
        //No-op
    }

    override fun initBle() {
        //No-op
    }

    override fun generateTempPIN() {
        //No-op
    }

    override fun logout() {
        //No-op
    }

    override fun validateUser(email: String?) {
        //No-op
    }

    override fun openDoorForIntentType() {
        //No-op
    }

    override fun remoteUnlock(cardId: Int, cardDesignator: String) {
        //No-op
    }

    override fun registerUserWithPin(pin: String) {
        //No-op
    }

    override fun validateAuthorizedUser() {
        //No-op
    }
}
