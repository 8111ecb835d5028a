/*
 * Dagger component that injects BuildingsFragment, drawing app-wide bindings from AppComponent and
 * the presenter and router bindings from BuildingsModule.
 */
package com.brilatix.modules.buildings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.buildings.view.BuildingsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [BuildingsModule::class])
interface BuildingsComponent {
    fun inject(fragment: BuildingsFragment)

    @Component.Factory
    interface Factory {
        // Binding the fragment as an instance lets BuildingsRouter receive it through its injected
        // constructor.
        fun create(component: AppComponent, @BindsInstance fragment: BuildingsFragment): BuildingsComponent
    }
}
