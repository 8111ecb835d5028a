// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
package com.selbevia.origo

import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.ble.OrigoScanConfiguration

interface OrigoKeysApiFactory {
    fun getMobileKeys(): OrigoMobileKeys
    fun getReaderConnectionController(): OrigoReaderConnectionController
    fun getOrigoScanConfiguration(): OrigoScanConfiguration
}
