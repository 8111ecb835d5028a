/*
 * Dagger module that binds PoliciesPresenter and PoliciesRouter to the contract's Presenter and
 * Router interfaces, so injecting either interface supplies the concrete class.
 */
package com.brilatix.modules.signup.policies.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.modules.signup.policies.router.PoliciesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PoliciesModule {
    /**
     * The FragmentScope annotation makes the scoped component reuse one instance of each binding.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: PoliciesPresenter): PoliciesContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: PoliciesRouter): PoliciesContract.Router
}
