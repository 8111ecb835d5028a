// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files call.
package com.oblevex.justinmobile.obscured

enum class BleVersion { VERSION_BLE_1, VERSION_BLE_2 }

enum class ProtocolVersion { VERSION_NFC_1, VERSION_NFC_2, VERSION_BLE_1, VERSION_BLE_2 }

typealias IdsVersion = ProtocolVersion

/** Stack versions a reader announces in the last two bytes of its SELECT AID. */
enum class StackVersion(val code: String) {
    STACK_0100("0100"),
    STACK_0200("0200"),
    STACK_UNKNOWN(""),
}
