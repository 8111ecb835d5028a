/*
 * Dagger component for a single fragment: it draws dependencies from the app component and adds
 * this screen's module bindings, and the factory binds the fragment itself so it can be injected
 * too.
 */
package com.brilatix.modules.locallogger.main.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.main.LocalLoggerFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LocalLoggerModule::class])
interface LocalLoggerComponent {
    fun inject(fragment: LocalLoggerFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent,
                   @BindsInstance fragment: LocalLoggerFragment): LocalLoggerComponent
    }
}
