/*
 * Builds the graph that fills PaymentWebViewFragment's injected members. The graph draws on
 * AppComponent's provisions and PaymentWebViewModule, and the factory binds the fragment for
 * bindings that need it.
 */
package com.brilatix.modules.webview.payment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        PaymentWebViewModule::class
    ]
)
interface PaymentWebViewComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: PaymentWebViewFragment
        ): PaymentWebViewComponent
    }

    /**
     * Call after create and before any injected member is read.
     */
    fun inject(fragment: PaymentWebViewFragment)
}
