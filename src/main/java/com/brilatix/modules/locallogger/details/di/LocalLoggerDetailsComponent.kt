/*
 * Builds the injection graph for the log details fragment. It takes app-wide dependencies from
 * AppComponent and adds this screen's bindings from LocalLoggerDetailsModule.
 */
package com.brilatix.modules.locallogger.details.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.details.view.LocalLoggerDetailsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
        dependencies = [AppComponent::class],
        modules = [
            LocalLoggerDetailsModule::class
        ]
)
interface LocalLoggerDetailsComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so anything in this graph can receive it.
         */
        fun create(
                appComponent: AppComponent,
                @BindsInstance fragment: LocalLoggerDetailsFragment,
        ): LocalLoggerDetailsComponent
    }

    /**
     * Fills the fragment's injected fields from this graph.
     */
    fun inject(fragment: LocalLoggerDetailsFragment)
}
