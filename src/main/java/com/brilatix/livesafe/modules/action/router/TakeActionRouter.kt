package com.brilatix.livesafe.modules.action.router

import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import javax.inject.Inject

/**
 * Built with no arguments, as TakeActionRouter_Factory does, so it holds no screen to close.
 */
class TakeActionRouter @Inject constructor() : TakeActionContract.Router {
    override fun finish() {}
}
