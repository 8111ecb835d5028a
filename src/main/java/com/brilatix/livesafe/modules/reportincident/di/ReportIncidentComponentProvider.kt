package com.brilatix.livesafe.modules.reportincident.di

import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment

/**
 * Implemented by HqoApplication: the subcomponent built for the given fragment.
 */
interface ReportIncidentComponentProvider {
    fun provideReportIncidentComponent(fragment: ReportIncidentFragment): ReportIncidentComponent
}
