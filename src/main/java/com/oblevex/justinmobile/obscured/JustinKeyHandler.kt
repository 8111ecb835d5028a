package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Represents the set methods any module handling communication with JustinMobile has to implement.
 * @see JustinDevice
 * @see ProcessCallback
 */
internal interface JustinKeyHandler {

    /**
     * Connect a device.
     * @param justinBluetoothDevice
     */
    fun connect(justinBluetoothDevice: JustinDevice)
    
    /**
     * Disconnect from a device
     */
    fun disconnect()
    
    /**
     *  Send DigitalKey information to the Device.
     */
    fun sendKey(digitalKey: DigitalKey?, retryCount: Int, callback: ProcessCallback)

    //region CODES
    companion object {
        
        // These are strings, not numbers: the leading zero is part of each value, so "01" and "1"
        // differ.
        const val CODE_01 = "01"
        const val CODE_02 = "02"
        const val CODE_03 = "03"
        const val CODE_04 = "04"
        const val CODE_05 = "05"
    } //endregion
}
