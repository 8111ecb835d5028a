/*
 * Fragment-scoped Dagger component built from the app component plus the fragment as a bound
 * instance. It injects the fragment with the presenter and router bound in AbTestsLoggerModule.
 */
package com.brilatix.modules.locallogger.abtests.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.abtests.view.AbTestsLoggerFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [AbTestsLoggerModule::class]
)
interface AbTestsLoggerComponent {
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: AppComponent,
            @BindsInstance fragment: AbTestsLoggerFragment
        ): AbTestsLoggerComponent
    }

    fun inject(fragment: AbTestsLoggerFragment)
}
