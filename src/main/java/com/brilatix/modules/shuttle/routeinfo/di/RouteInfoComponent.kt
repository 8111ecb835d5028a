/*
 * Supplies RouteInfoFragment's dependencies through a graph that combines AppComponent's exposed
 * bindings, RouteInfoModule and the fragment instance passed to the factory.
 */
package com.brilatix.modules.shuttle.routeinfo.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerRouteInfoComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RouteInfoModule::class])
interface RouteInfoComponent {
    fun inject(fragment: RouteInfoFragment)

    @Component.Factory
    interface Factory {
        // Every call yields a separate component, so FragmentScope objects are shared only inside
        // the graph returned here.
        fun create(component: AppComponent, @BindsInstance fragment: RouteInfoFragment): RouteInfoComponent
    }
}
