/*
 * Injects a path fragment from a graph built on AppComponent and PathModule, binding the fragment
 * under its base type BasePathFragment.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerPathComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PathModule::class])
interface PathComponent {
    /**
     * Members injection follows the declared type, so only members visible on BasePathFragment and
     * its supertypes are filled, not extra ones a subclass adds.
     */
    fun inject(fragment: BasePathFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: BasePathFragment): PathComponent
    }
}
