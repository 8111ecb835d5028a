/*
 * Gives SpotlightFragment its dependencies from a graph combining AppComponent's exposed bindings
 * and SpotlightModule, with the fragment itself bound into the graph.
 */
package com.brilatix.modules.spotlight.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.spotlight.view.SpotlightFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerSpotlightComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SpotlightModule::class])
interface SpotlightComponent {
    fun inject(fragment: SpotlightFragment)

    @Component.Factory
    interface Factory {
        // Each call yields a separate graph, so FragmentScope objects are shared only within the
        // returned component.
        fun create(appComponent: AppComponent, @BindsInstance fragment: SpotlightFragment): SpotlightComponent
    }
}
