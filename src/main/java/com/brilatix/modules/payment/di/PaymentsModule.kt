/*
 * Binds the presenter and router implementations to their contract interfaces for Dagger, one
 * instance of each per fragment scope, so the fragment and its collaborators share the same
 * objects.
 */
package com.brilatix.modules.payment.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.presenter.PaymentsPresenter
import com.brilatix.modules.payment.router.PaymentsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentsModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: PaymentsPresenter): PaymentsContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: PaymentsRouter): PaymentsContract.Router

}
