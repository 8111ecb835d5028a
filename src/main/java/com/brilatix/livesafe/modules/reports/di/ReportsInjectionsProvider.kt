package com.brilatix.livesafe.modules.reports.di

/**
 * Extended by AppComponent; HqoApplication calls it with the fragment through create.
 */
interface ReportsInjectionsProvider {
    fun takeReportsComponent(): ReportsComponent.Factory
}
