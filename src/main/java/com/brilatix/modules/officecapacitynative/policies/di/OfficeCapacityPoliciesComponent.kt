/*
 * Dagger component for OfficeCapacityPoliciesFragment. AppComponent is the dependency for app-wide
 * objects, the fragment is bound through Factory, OfficeCapacityPoliciesModule provides the rest,
 * and inject fills the fragment's fields.
 */
package com.brilatix.modules.officecapacitynative.policies.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerOfficeCapacityPoliciesComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OfficeCapacityPoliciesModule::class])
interface OfficeCapacityPoliciesComponent {
    fun inject(fragment: OfficeCapacityPoliciesFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: OfficeCapacityPoliciesFragment): OfficeCapacityPoliciesComponent
    }
}
