/*
 * Declares the fragment-scoped graph for AddPaymentFragment. It combines AddPaymentModule with the
 * bindings AppComponent exposes, and the fragment is bound by the factory.
 */
package com.brilatix.modules.addpayment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.addpayment.view.AddPaymentFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerAddPaymentComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AddPaymentModule::class])
interface AddPaymentComponent {
    fun inject(fragment: AddPaymentFragment)

    @Component.Factory
    interface Factory {
        // The fragment passed here is bound as itself and can be injected into anything in
        // AddPaymentModule.
        fun create(component: AppComponent, @BindsInstance fragment: AddPaymentFragment): AddPaymentComponent
    }
}
