/*
 * Dagger bindings that map the office capacity contract's Presenter and Router interfaces to the
 * concrete OfficeCapacityPresenter and OfficeCapacityRouter classes.
 */
package com.brilatix.modules.officecapacitynative.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter
import dagger.Binds
import dagger.Module

@Module
abstract class OfficeCapacityModule {

    /**
     * Because the binding carries FragmentScope, a component with that scope keeps one presenter
     * instance and gives every requester the same one.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: OfficeCapacityPresenter): OfficeCapacityContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: OfficeCapacityRouter): OfficeCapacityContract.Router
}
