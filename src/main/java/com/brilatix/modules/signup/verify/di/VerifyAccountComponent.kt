/*
 * Fills VerifyAccountFragment's injected members from a fragment-scoped graph built on
 * AppComponent's provisions, VerifyAccountModule and the bound fragment.
 */
package com.brilatix.modules.signup.verify.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        VerifyAccountModule::class
    ]
)
interface VerifyAccountComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: VerifyAccountFragment
        ): VerifyAccountComponent
    }

    /**
     * Call once the graph exists and before the fragment reads injected members.
     */
    fun inject(fragment: VerifyAccountFragment)
}
