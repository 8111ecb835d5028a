/*
 * Supplies SignupPasswordFragment's dependencies through a fragment-scoped graph. The graph
 * combines AppComponent's exposed bindings, SignupPasswordModule and the fragment instance given
 * to the factory.
 */
package com.brilatix.modules.signup.password.v2.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.password.v2.view.SignupPasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        SignupPasswordModule::class
    ]
)
interface SignupPasswordComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: SignupPasswordFragment
        ): SignupPasswordComponent
    }

    /**
     * The fragment's injected members stay unset until this call, made after create.
     */
    fun inject(fragment: SignupPasswordFragment)
}
