/*
 * Builds the per-fragment graph for PathsFragment from AppComponent's provisions and PathsModule.
 * The factory binds the fragment so bindings in the module can depend on it.
 */
package com.brilatix.modules.shuttle.paths.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerPathsComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PathsModule::class])
interface PathsComponent {
    /**
     * Run after create and before the fragment touches injected fields.
     */
    fun inject(fragment: PathsFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: PathsFragment): PathsComponent
    }
}
