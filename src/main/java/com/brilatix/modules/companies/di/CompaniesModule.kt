/*
 * Dagger bindings for the companies screen: requests for the contract's Router and Presenter
 * interfaces are served by CompaniesRouter and CompaniesPresenter, one instance each per
 * FragmentScope.
 */
package com.brilatix.modules.companies.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.presenter.CompaniesPresenter
import com.brilatix.modules.companies.router.CompaniesRouter
import dagger.Binds
import dagger.Module

@Module
public abstract class CompaniesModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CompaniesRouter): CompaniesContract.Router

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: CompaniesPresenter): CompaniesContract.Presenter
}
