/*
 * Orders BLE readers by their raw rssi value in ascending order, lowest value first.
 */
package com.norvevik.mobileaccesscore

import java.util.Comparator

internal class TitaniumBleRssiComparator : Comparator<TitaniumBleReader> {
    override fun compare(lhs: TitaniumBleReader, rhs: TitaniumBleReader): Int {
        return Integer.compare(lhs.rssi, rhs.rssi)
    }
}
