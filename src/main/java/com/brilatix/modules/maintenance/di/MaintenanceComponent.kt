/*
 * Dagger component for MaintenanceFragment. Factory binds the fragment instance on top of
 * AppComponent, MaintenanceModule adds the screen's bindings, and inject fills the fragment's
 * fields under FragmentScope.
 */
package com.brilatix.modules.maintenance.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MaintenanceModule::class
    ]
)
interface MaintenanceComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: MaintenanceFragment
        ): MaintenanceComponent
    }

    fun inject(fragment: MaintenanceFragment)
}
