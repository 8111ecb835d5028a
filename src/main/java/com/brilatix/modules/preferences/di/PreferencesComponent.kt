/*
 * Supplies PreferencesFragment's dependencies from a per-fragment graph built on AppComponent and
 * PreferencesModule, with the fragment itself bound into the graph.
 */
package com.brilatix.modules.preferences.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.preferences.view.PreferencesFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerPreferencesComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PreferencesModule::class])
interface PreferencesComponent {
    fun inject(fragment: PreferencesFragment)

    @Component.Factory
    interface Factory {
        // Each call returns a new component, so FragmentScope bindings are shared only within that
        // one graph, not across fragment instances.
        fun create(component: AppComponent, @BindsInstance fragment: PreferencesFragment): PreferencesComponent
    }
}
