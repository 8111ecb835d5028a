/*
 * Dagger subcomponent for the reports fragment: its factory binds the fragment instance, then
 * inject fills that fragment's fields from ReportsModule.
 */
package com.brilatix.livesafe.modules.reports.di

import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Written from DaggerAppComponent's ReportsComponentFactory / ReportsComponentImpl.
 */
@Subcomponent(modules = [ReportsModule::class])
interface ReportsComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call builds a new subcomponent.
         */
        fun create(@BindsInstance fragment: ReportsFragment): ReportsComponent
    }

    fun inject(fragment: ReportsFragment)
}
