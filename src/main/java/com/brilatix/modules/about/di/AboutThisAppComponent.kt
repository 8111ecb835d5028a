/*
 * Declares the fragment-scoped graph for AboutThisAppFragment. It combines AboutThisAppModule with
 * what AppComponent exposes, and the fragment instance is bound through the factory.
 */
package com.brilatix.modules.about.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.about.view.AboutThisAppFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerAboutThisAppComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AboutThisAppModule::class])
interface AboutThisAppComponent {
    fun inject(fragment: AboutThisAppFragment)

    @Component.Factory
    interface Factory {
        // AppComponent is a component dependency, so only bindings it exposes through its own
        // methods are visible here.
        fun create(component: AppComponent, @BindsInstance fragment: AboutThisAppFragment): AboutThisAppComponent
    }
}
