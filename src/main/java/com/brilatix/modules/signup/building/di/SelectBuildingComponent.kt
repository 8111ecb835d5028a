/*
 * Builds the graph that injects SelectBuildingFragment. The graph combines AppComponent's exposed
 * provisions and SelectBuildingModule, and the factory binds the fragment instance for bindings
 * that need it.
 */
package com.brilatix.modules.signup.building.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        SelectBuildingModule::class
    ]
)
interface SelectBuildingComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: SelectBuildingFragment
        ): SelectBuildingComponent
    }

    /**
     * Injected members are unset until this runs after create.
     */
    fun inject(fragment: SelectBuildingFragment)
}
