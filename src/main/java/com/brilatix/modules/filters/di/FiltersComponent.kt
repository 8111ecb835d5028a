/*
 * Dagger graph for the filters fragment, combining AppComponent's exposed bindings with
 * FiltersModule.
 */
package com.brilatix.modules.filters.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.filters.view.FiltersFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerFiltersComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [FiltersModule::class])
interface FiltersComponent {
    fun inject(filtersFragment: FiltersFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance so FiltersModule bindings can depend on it.
        fun create(appComponent: AppComponent, @BindsInstance filtersFragment: FiltersFragment): FiltersComponent
    }
}
