/*
 * Gives SsoWebViewFragment its dependencies through a fragment-scoped graph built on AppComponent
 * and SsoWebViewModule, with the fragment bound as an instance.
 */
package com.brilatix.modules.webview.sso.google.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.sso.google.view.SsoWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        SsoWebViewModule::class
    ]
)
interface SsoWebViewComponent {
    @Component.Factory
    interface Factory {
        /**
         * Every call returns a fresh component, so scoped objects are shared only within it.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: SsoWebViewFragment
        ): SsoWebViewComponent
    }

    fun inject(fragment: SsoWebViewFragment)
}
