package com.brilatix.livesafe.modules.parent.router

import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import javax.inject.Inject

/**
 * Built with no arguments, as LivesafeParentRouter_Factory does, so it holds no screen to close.
 */
class LivesafeParentRouter @Inject constructor() : LivesafeParentContract.Router {
    override fun finish() {}
}
