package com.brilatix.livesafe.modules.reports.di

import com.brilatix.livesafe.modules.reports.view.ReportsFragment

/**
 * Implemented by HqoApplication: the subcomponent built for the given fragment.
 */
interface ReportsComponentProvider {
    fun provideReportsComponent(fragment: ReportsFragment): ReportsComponent
}
