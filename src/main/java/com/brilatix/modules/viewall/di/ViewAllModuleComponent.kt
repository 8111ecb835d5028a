/*
 * Builds ViewAllModuleFragment's graph from AppComponent's exposed bindings and
 * ViewAllModuleModule. The factory binds the fragment so bindings can depend on it.
 */
package com.brilatix.modules.viewall.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.viewall.view.ViewAllModuleFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerViewAllModuleComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ViewAllModuleModule::class])
interface ViewAllModuleComponent {
    /**
     * Fills the fragment's injected members and must come after create, before those members are
     * used.
     */
    fun inject(fragment: ViewAllModuleFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ViewAllModuleFragment): ViewAllModuleComponent
    }
}
