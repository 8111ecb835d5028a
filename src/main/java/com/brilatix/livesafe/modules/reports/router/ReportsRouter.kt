package com.brilatix.livesafe.modules.reports.router

import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import javax.inject.Inject

/**
 * Built with no arguments, as ReportsRouter_Factory does, so it holds no screen to close.
 */
class ReportsRouter @Inject constructor() : ReportsContract.Router {
    override fun finish() {}
}
