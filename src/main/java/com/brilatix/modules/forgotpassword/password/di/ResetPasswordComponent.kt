/*
 * Dagger graph for the reset-password fragment, built from the app graph and the fragment.
 */
package com.brilatix.modules.forgotpassword.password.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ResetPasswordModule::class
    ]
)
interface ResetPasswordComponent {
    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance so ResetPasswordModule bindings can depend on it.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: ResetPasswordFragment
        ): ResetPasswordComponent
    }

    fun inject(fragment: ResetPasswordFragment)
}
