/*
 * Builds the per-fragment graph for CreatePasswordFragment from AppComponent and
 * CreatePasswordModule. Binding the fragment lets module bindings take it as a dependency.
 */
package com.brilatix.modules.signup.password.v1.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        CreatePasswordModule::class
    ]
)
interface CreatePasswordComponent {
    @Component.Factory
    interface Factory {
        /**
         * Each call produces a separate graph, so scoped instances live only as long as the
         * returned component.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: CreatePasswordFragment
        ): CreatePasswordComponent
    }

    fun inject(fragment: CreatePasswordFragment)
}
