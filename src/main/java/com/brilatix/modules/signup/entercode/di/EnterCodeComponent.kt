/*
 * Fills EnterCodeFragment's injected members from a graph combining AppComponent's provisions,
 * EnterCodeModule and the fragment bound by the factory.
 */
package com.brilatix.modules.signup.entercode.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        EnterCodeModule::class
    ]
)
interface EnterCodeComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: EnterCodeFragment
        ): EnterCodeComponent
    }

    /**
     * Must follow create and precede the first use of any injected member.
     */
    fun inject(fragment: EnterCodeFragment)
}
