/*
 * Dagger graph for OfficeCapacityFragment. Create pairs AppComponent with the bound fragment,
 * OfficeCapacityModule adds the screen's bindings, and inject sets the fragment's @Inject fields
 * once the graph exists.
 */
package com.brilatix.modules.officecapacitynative.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerOfficeCapacityComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OfficeCapacityModule::class])
interface OfficeCapacityComponent {
    fun inject(fragment: OfficeCapacityFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: OfficeCapacityFragment): OfficeCapacityComponent
    }
}
