/*
 * Builds StopFragment's dependency graph from AppComponent's provisions and StopModule. The
 * factory binds the fragment so module bindings can receive it.
 */
package com.brilatix.modules.shuttle.stop.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.stop.view.StopFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerStopComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [StopModule::class])
interface StopComponent {
    fun inject(fragment: StopFragment)

    @Component.Factory
    interface Factory {
        // Each call creates a fresh graph and fresh FragmentScope instances.
        fun create(component: AppComponent, @BindsInstance fragment: StopFragment): StopComponent
    }
}
