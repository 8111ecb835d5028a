/*
 * Builds the Dagger graph that fills PaymentsFragment's injected members. Provisions come from
 * AppComponent's exposed bindings plus PaymentsModule. The factory binds the fragment instance so
 * other bindings can depend on it.
 */
package com.brilatix.modules.payment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.payment.view.PaymentsFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerPaymentsComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PaymentsModule::class])
interface PaymentsComponent {
    /**
     * Call only after the factory has built the graph and before the fragment reads any injected
     * member.
     */
    fun inject(paymentsFragment: PaymentsFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: PaymentsFragment): PaymentsComponent
    }
}
