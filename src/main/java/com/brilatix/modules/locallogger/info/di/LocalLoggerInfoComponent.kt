/*
 * Dagger component that injects the local logger info fragment, using shared bindings from the app
 * component and presenter and router bindings from the module.
 */
package com.brilatix.modules.locallogger.info.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        LocalLoggerInfoModule::class
    ]
)
interface LocalLoggerInfoComponent {
    fun inject(fragment: LocalLoggerInfoFragment)

    @Component.Factory
    interface Factory {
        // Binds the fragment instance itself, so scoped objects built here can depend on it.
        fun create(
            component: AppComponent,
            @BindsInstance fragment: LocalLoggerInfoFragment
        ): LocalLoggerInfoComponent
    }
}
