/*
 * Dagger bindings that supply the presenter and router implementations of the company details
 * contract, each held once per fragment scope.
 */
package com.brilatix.modules.companydetails.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CompanyDetailsModule {
    /**
     * The presenter's constructor takes the Router, so it receives the router bound below.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: CompanyDetailsPresenter): CompanyDetailsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: CompanyDetailsRouter): CompanyDetailsContract.Router
}
