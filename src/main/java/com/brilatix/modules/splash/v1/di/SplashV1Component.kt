/*
 * Declares a fragment-scoped Dagger graph for the splash fragment, built on the app component's
 * exposed bindings plus the splash module.
 */
package com.brilatix.modules.splash.v1.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.splash.v1.view.SplashV1Fragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        SplashV1Module::class
    ]
)
interface SplashV1Component {
    @Component.Factory
    interface Factory {
        /**
         * The fragment passed here becomes injectable within this graph.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: SplashV1Fragment
        ): SplashV1Component
    }

    fun inject(fragment: SplashV1Fragment)
}
