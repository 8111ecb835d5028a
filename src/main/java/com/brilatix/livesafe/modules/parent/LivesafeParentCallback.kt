package com.brilatix.livesafe.modules.parent

/**
 * What the parent screen offers its tabs: start an incident report.
 */
interface LivesafeParentCallback {
    fun onReportIncidentClick()
}
