/*
 * Dagger graph for the discover fragment, combining AppComponent's exposed bindings with
 * DiscoverModule.
 */
package com.brilatix.modules.discover.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.discover.view.DiscoverFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerDiscoverComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [DiscoverModule::class])
interface DiscoverComponent {
    fun inject(discoverFragment: DiscoverFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance so DiscoverModule bindings can depend on it.
        fun create(appComponent: AppComponent, @BindsInstance discoverFragment: DiscoverFragment): DiscoverComponent
    }
}
