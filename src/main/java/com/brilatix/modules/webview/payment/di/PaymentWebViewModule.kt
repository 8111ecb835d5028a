/*
 * Dagger module that, in fragment scope, binds the concrete payment web view presenter and router
 * to their contract interfaces, so screen code depends only on those interfaces.
 */
package com.brilatix.modules.webview.payment.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter
import com.brilatix.modules.webview.payment.router.PaymentWebViewRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentWebViewModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(paymentWebViewPresenter: PaymentWebViewPresenter): PaymentWebViewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(paymentWebViewRouter: PaymentWebViewRouter): PaymentWebViewContract.Router
}
