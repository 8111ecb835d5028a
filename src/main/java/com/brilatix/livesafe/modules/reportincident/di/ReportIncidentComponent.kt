/*
 * Dagger subcomponent for the incident report fragment: its factory binds the fragment and inject
 * fills that fragment's fields from ReportIncidentModule.
 */
package com.brilatix.livesafe.modules.reportincident.di

import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Written from DaggerAppComponent's ReportIncidentComponentFactory / ReportIncidentComponentImpl.
 */
@Subcomponent(modules = [ReportIncidentModule::class])
interface ReportIncidentComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call builds a new subcomponent.
         */
        fun create(@BindsInstance fragment: ReportIncidentFragment): ReportIncidentComponent
    }

    fun inject(fragment: ReportIncidentFragment)
}
