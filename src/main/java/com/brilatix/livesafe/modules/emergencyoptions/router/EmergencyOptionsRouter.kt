package com.brilatix.livesafe.modules.emergencyoptions.router

import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract
import javax.inject.Inject

/**
 * Built with no arguments, as EmergencyOptionsRouter_Factory does, so it holds no screen to close.
 */
class EmergencyOptionsRouter @Inject constructor() : EmergencyOptionsContract.Router {
    override fun finish() {}
}
