/*
 * Supplies UpdatePasswordFragment's dependencies from a fragment-scoped graph built on
 * AppComponent and UpdatePasswordModule, with the fragment bound as an instance.
 */
package com.brilatix.modules.updatepassword.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        UpdatePasswordModule::class
    ]
)
interface UpdatePasswordComponent {
    @Component.Factory
    interface Factory {
        /**
         * A new component per call, so scoped instances are not shared across calls.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: UpdatePasswordFragment
        ): UpdatePasswordComponent
    }

    fun inject(fragment: UpdatePasswordFragment)
}
