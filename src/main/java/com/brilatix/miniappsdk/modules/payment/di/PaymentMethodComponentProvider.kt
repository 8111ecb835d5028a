package com.brilatix.miniappsdk.modules.payment.di

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment

/**
 * The application implements this; the fragment casts its application to it to build its component.
 */
interface PaymentMethodComponentProvider {

    fun providePaymentMethodComponent(fragment: PaymentMethodFragment): PaymentMethodComponent
}
