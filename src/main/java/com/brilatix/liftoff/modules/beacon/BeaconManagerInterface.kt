/*
 * Contract for setting up, starting and stopping beacon scanning, plus a suspending onboarding
 * check.
 */
package com.brilatix.liftoff.modules.beacon

interface BeaconManagerInterface {

    fun initializeBeaconScanner()

    fun startBeaconScanning()

    fun stopBeaconScanning()

    suspend fun isOnboardingCompleted(): Boolean

}
