/*
 * Dagger component for OfficeCapacityCreateFragment. Factory takes AppComponent and binds the
 * fragment, OfficeCapacityCreateModule supplies the screen's dependencies, and inject writes them
 * into the fragment's @Inject fields under FragmentScope.
 */
package com.brilatix.modules.officecapacitynative.create.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerOfficeCapacityCreateComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OfficeCapacityCreateModule::class])
interface OfficeCapacityCreateComponent {
    fun inject(fragment: OfficeCapacityCreateFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: OfficeCapacityCreateFragment): OfficeCapacityCreateComponent
    }
}
