// Stand-in (stubs/): the Kastle SDK types the tree lacks (the controller interface DallanexSdk implements,
// its listener and the reader/permission lists the app stores as JSON); only the members the app uses.
package com.dallanex.kastlecontroller

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.brilatix.mobileaccess.entities.shared.DallanexResponse

interface DallanexInterface {
    fun initDallanex()
    fun permissionRequest()
    fun setConfiguration()
    fun receiveRemoteReader()
    fun unregisterReaderCallback()
    fun registerReaderCallback()
    fun isHardwareCompatible(): Boolean
    fun exportDallanexLogs(context: Context, currentActivity: FragmentActivity)
    fun refreshReaderData()
    fun initBle()
    fun generateTempPIN()
    fun logout()
    fun validateUser(email: String?)
    fun openDoorForIntentType()
    fun remoteUnlock(cardId: Int, cardDesignator: String)
    fun registerUserWithPin(pin: String)
    fun validateAuthorizedUser()
}

interface DallanexResponseListener {
    fun onReceived(response: DallanexResponse)
}

data class DallanexReaderModelList(val readerModelList: List<DallanexReaderModel>)

data class DallanexRemoteReaderData(val remoteReaderList: List<DallanexRemoteReaderModel>)

data class Permission(val permission: String)

data class Permissions(val permissions: List<Permission>)
