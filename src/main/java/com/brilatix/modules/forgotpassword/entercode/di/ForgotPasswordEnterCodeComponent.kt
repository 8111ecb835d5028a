/*
 * Dagger graph for the forgot-password enter-code fragment, built from the app graph and the
 * fragment.
 */
package com.brilatix.modules.forgotpassword.entercode.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Scoped bindings in ForgotPasswordEnterCodeModule live as long as one component instance.
 */
@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ForgotPasswordEnterCodeModule::class
    ]
)
interface ForgotPasswordEnterCodeComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: ForgotPasswordEnterCodeFragment
        ): ForgotPasswordEnterCodeComponent
    }

    /**
     * Fills the fragment's injected members.
     */
    fun inject(fragment: ForgotPasswordEnterCodeFragment)
}
