/*
 * Fragment-scoped Dagger subcomponent: the factory binds a PaymentMethodFragment, then inject
 * fills its fields; @FragmentScope bindings are created once per component instance.
 */
package com.brilatix.miniappsdk.modules.payment.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface PaymentMethodComponent {

    fun inject(fragment: PaymentMethodFragment)

    @Subcomponent.Factory
    interface Factory {
        // Each call builds a new subcomponent.
        fun create(@BindsInstance fragment: PaymentMethodFragment): PaymentMethodComponent
    }
}
