package com.brilatix.modules.sso.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.sso.view.SsoSignInFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [SsoModule::class]
)
@FragmentScope
interface SsoComponent {

    fun inject(fragment: SsoSignInFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance so the router can reach it.
        fun create(
            component: AppComponent,
            @BindsInstance fragment: SsoSignInFragment
        ): SsoComponent
    }
}
