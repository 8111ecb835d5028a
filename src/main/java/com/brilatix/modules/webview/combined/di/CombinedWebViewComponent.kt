/*
 * Supplies CombinedWebViewFragment's dependencies from a fragment-scoped graph that combines
 * AppComponent, CombinedWebViewModule and the fragment bound by the factory.
 */
package com.brilatix.modules.webview.combined.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        CombinedWebViewModule::class
    ]
)
interface CombinedWebViewComponent {
    @Component.Factory
    interface Factory {
        /**
         * Each call creates a separate graph with its own FragmentScope instances.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: CombinedWebViewFragment
        ): CombinedWebViewComponent
    }

    fun inject(fragment: CombinedWebViewFragment)
}
