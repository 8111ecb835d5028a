/*
 * Gives RoutesFragment its injected members from a fragment-scoped graph built on AppComponent and
 * RoutesModule, with the fragment bound as an instance.
 */
package com.brilatix.modules.shuttle.routes.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerRoutesComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RoutesModule::class])
interface RoutesComponent {
    /**
     * The graph must exist first; injected members are unset until this call returns.
     */
    fun inject(fragment: RoutesFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: RoutesFragment): RoutesComponent
    }
}
