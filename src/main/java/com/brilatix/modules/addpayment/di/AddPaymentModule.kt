/*
 * Dagger bindings that supply AddPaymentPresenter and AddPaymentRouter wherever the contract's
 * Presenter and Router are injected, one of each per fragment scope.
 */
package com.brilatix.modules.addpayment.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter
import com.brilatix.modules.addpayment.router.AddPaymentRouter
import dagger.Binds
import dagger.Module

@Module
abstract class AddPaymentModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: AddPaymentPresenter): AddPaymentContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: AddPaymentRouter): AddPaymentContract.Router
}
