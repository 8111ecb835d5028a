/*
 * Dagger component for PasswordFragment. Factory binds the fragment over AppComponent,
 * PasswordModule adds the screen's objects, and inject fills its fields, such as tokenProvider.
 */
package com.brilatix.modules.password.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.password.view.PasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        PasswordModule::class
    ]
)
interface PasswordComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: PasswordFragment
        ): PasswordComponent
    }

    fun inject(fragment: PasswordFragment)
}
