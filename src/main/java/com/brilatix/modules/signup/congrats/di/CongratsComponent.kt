/*
 * Supplies CongratsFragment's dependencies from a fragment-scoped graph built on AppComponent and
 * CongratsModule, with the fragment bound as an instance.
 */
package com.brilatix.modules.signup.congrats.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        CongratsModule::class
    ]
)
interface CongratsComponent {
    @Component.Factory
    interface Factory {
        /**
         * A new component per call, so FragmentScope objects are not shared between calls.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: CongratsFragment
        ): CongratsComponent
    }

    fun inject(fragment: CongratsFragment)
}
