/*
 * Fills CreateAccountFragment's injected members from a fragment-scoped graph. That graph draws on
 * AppComponent and CreateAccountModule, plus the fragment bound by the factory.
 */
package com.brilatix.modules.signup.account.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        CreateAccountModule::class
    ]
)
interface CreateAccountComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: CreateAccountFragment
        ): CreateAccountComponent
    }

    /**
     * Call once the factory has built the graph and before any injected member is read.
     */
    fun inject(fragment: CreateAccountFragment)
}
