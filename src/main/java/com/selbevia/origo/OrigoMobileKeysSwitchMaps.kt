/*
 * Builds lookup tables from enum ordinal to a fixed case number, starting at 1, for three enums.
 * Code can then branch on numbers that do not depend on the order of constants inside the library.
 * Each assignment has its own try, so a constant missing at runtime raises NoSuchFieldError only
 * for its own slot, and the other entries are still filled.
 */
package com.selbevia.origo

import androidx.fragment.app.`Fragment$$ExternalSyntheticOutline0`
import com.assaabloy.mobilekeys.api.ProgressType
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.provisioning.OrigoProvisioning

// Maps enum constants to their switch positions; entries missing at runtime stay 0.
internal object OrigoMobileKeysSwitchMaps {
    private var secondaryCounter = 0
    private var primaryCounter = 1

    /**
     * Sized from the runtime enum, so constants added later get a slot that stays 0. No case
     * number here is 0, so 0 marks an unmapped constant. For example, if WALLET_READY_TO_USE had
     * ordinal 3, setupStatus[3] would be 1.
     */
    @JvmField
    val setupStatus = IntArray(OrigoProvisioning.SetupStatus.values().size)

    /**
     * Maps DEFAULT, SEOS_SDK, GOOGLE_WALLET and OIP to 1 to 4; any other Target ordinal reads 0.
     */
    @JvmField
    val target = IntArray(OrigoMobileKeys.Target.values().size)

    /**
     * Maps the four SDK progress types to 1 to 4 by ordinal; an unlisted type reads 0.
     */
    @JvmField
    val progressType = IntArray(ProgressType.values().size)

    /**
     * Runs once, on first access to the object, so every table is complete before any read.
     */
    init {
        try {
            setupStatus[OrigoProvisioning.SetupStatus.WALLET_READY_TO_USE.ordinal] = 1
            val c = secondaryCounter
            primaryCounter = `Fragment$$ExternalSyntheticOutline0`.`m$1`(c xor 0x61,
                ((c and 0x61) shl 1).inv(), 1, 128)
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            setupStatus[OrigoProvisioning.SetupStatus.TAP_AND_PAY_NO_ACTIVE_WALLET.ordinal] = 2
            val c = secondaryCounter
            primaryCounter = `Fragment$$ExternalSyntheticOutline0`.`m$1`((c or 0x60) shl 1, c xor 0x60, 1, 128)
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            target[OrigoMobileKeys.Target.DEFAULT.ordinal] = 1
            secondaryCounter = (primaryCounter + 7) % 128
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            target[OrigoMobileKeys.Target.SEOS_SDK.ordinal] = 2
            secondaryCounter = (primaryCounter + 17) % 128
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            target[OrigoMobileKeys.Target.GOOGLE_WALLET.ordinal] = 3
            secondaryCounter = (primaryCounter + 1) % 128
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            target[OrigoMobileKeys.Target.OIP.ordinal] = 4
            secondaryCounter = (primaryCounter + 111) % 128
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            progressType[ProgressType.MOBILE_KEY_ISSUE.ordinal] = 1
            secondaryCounter = (primaryCounter + 47) % 128
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            progressType[ProgressType.MOBILE_KEY_REVOKE.ordinal] = 2
            secondaryCounter = (primaryCounter + 83) % 128
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            progressType[ProgressType.MOBILE_KEY_UPDATE.ordinal] = 3
            val c = secondaryCounter
            primaryCounter = `Fragment$$ExternalSyntheticOutline0`.`m$1`(c xor 0x67,
                ((c and 0x67) shl 1).inv(), 1, 128)
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            progressType[ProgressType.ENDPOINT_TEARDOWN.ordinal] = 4
            val c = secondaryCounter
            primaryCounter = `Fragment$$ExternalSyntheticOutline0`.`m$1`((c or 0x54) shl 1, c xor 0x54, 1, 128)
        } catch (ignored: NoSuchFieldError) {
        }
    }
}
