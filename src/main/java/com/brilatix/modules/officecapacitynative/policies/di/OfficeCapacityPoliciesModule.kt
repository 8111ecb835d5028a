/*
 * Dagger bindings for the policies screen. Code that asks for the contract's Presenter or Router
 * gets OfficeCapacityPoliciesPresenter or OfficeCapacityPoliciesRouter, which Dagger builds
 * through their @Inject constructors.
 */
package com.brilatix.modules.officecapacitynative.policies.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract
import com.brilatix.modules.officecapacitynative.policies.presenter.OfficeCapacityPoliciesPresenter
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class OfficeCapacityPoliciesModule {

    /**
     * FragmentScope keeps a single presenter per scoped component, so the view and anything else
     * injecting the contract Presenter share one instance and its bound view.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: OfficeCapacityPoliciesPresenter): OfficeCapacityPoliciesContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: OfficeCapacityPoliciesRouter): OfficeCapacityPoliciesContract.Router
}
