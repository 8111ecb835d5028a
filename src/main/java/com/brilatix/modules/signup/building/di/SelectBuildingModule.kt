/*
 * Binds the concrete building-selection presenter and router to their contract interfaces for
 * Dagger. Both are fragment-scoped, so injections within one fragment component share a single
 * instance.
 */
package com.brilatix.modules.signup.building.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter
import com.brilatix.modules.signup.building.router.SelectBuildingRouter

import dagger.Binds
import dagger.Module

@Module
abstract class SelectBuildingModule {
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: SelectBuildingPresenter): SelectBuildingContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: SelectBuildingRouter): SelectBuildingContract.Router
}
