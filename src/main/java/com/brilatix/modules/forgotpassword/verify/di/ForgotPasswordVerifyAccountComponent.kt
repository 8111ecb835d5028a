/*
 * Dagger graph for the forgot-password verify-account fragment, built from the app graph and the
 * fragment.
 */
package com.brilatix.modules.forgotpassword.verify.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Scoped bindings in ForgotPasswordVerifyAccountModule live as long as one component instance.
 */
@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ForgotPasswordVerifyAccountModule::class
    ]
)
interface ForgotPasswordVerifyAccountComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: ForgotPasswordVerifyAccountFragment
        ): ForgotPasswordVerifyAccountComponent
    }

    /**
     * Fills the fragment's injected members.
     */
    fun inject(fragment: ForgotPasswordVerifyAccountFragment)
}
