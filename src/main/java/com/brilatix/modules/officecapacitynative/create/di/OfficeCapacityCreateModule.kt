/*
 * Binds the create screen's concrete router and presenter to their contract interfaces under
 * FragmentScope, so one instance of each is shared for the life of the fragment's component.
 */
package com.brilatix.modules.officecapacitynative.create.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter
import dagger.Binds
import dagger.Module

@Module
abstract class OfficeCapacityCreateModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: OfficeCapacityCreateRouter): OfficeCapacityCreateContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: OfficeCapacityCreatePresenter): OfficeCapacityCreateContract.Presenter

}
