/*
 * Dagger component for the second splash screen, scoped to a fragment: its factory takes the
 * app-wide AppComponent as a dependency and binds the given SplashV2Fragment instance, and inject
 * then fills that fragment's fields.
 */
package com.brilatix.modules.splash.v2.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.splash.v2.view.SplashV2Fragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        SplashV2Module::class
    ]
)
interface SplashV2Component {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: SplashV2Fragment
        ): SplashV2Component
    }

    fun inject(fragment: SplashV2Fragment)
}
