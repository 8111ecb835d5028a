package com.brilatix.livesafe.modules.reportincident.di

/**
 * Extended by AppComponent; HqoApplication calls it with the fragment through create.
 */
interface ReportIncidentInjectionsProvider {
    fun takeReportIncidentComponent(): ReportIncidentComponent.Factory
}
