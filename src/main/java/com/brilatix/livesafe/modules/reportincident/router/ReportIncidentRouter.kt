package com.brilatix.livesafe.modules.reportincident.router

import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import javax.inject.Inject

/**
 * Built with no arguments, as ReportIncidentRouter_Factory does, so it holds no screen to close.
 */
class ReportIncidentRouter @Inject constructor() : ReportIncidentContract.Router {
    override fun finish() {}
}
