/*
 * Builds PoliciesFragment's dependency graph from AppComponent and PoliciesModule, binding the
 * fragment so module bindings can receive it.
 */
package com.brilatix.modules.signup.policies.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        PoliciesModule::class
    ]
)
interface PoliciesComponent {
    @Component.Factory
    interface Factory {
        /**
         * Every call returns a fresh component with its own FragmentScope instances.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: PoliciesFragment
        ): PoliciesComponent
    }

    fun inject(fragment: PoliciesFragment)
}
