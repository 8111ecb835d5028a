/*
 * Dagger module that binds the concrete amenity details presenter and router to their contract
 * interfaces.
 */
package com.brilatix.modules.amenitydetails.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class AmenityDetailsModule {

    /**
     * Fragment scope gives one presenter per fragment component, and Dagger must be able to build
     * AmenityDetailsPresenter itself.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: AmenityDetailsPresenter): AmenityDetailsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: AmenityDetailsRouter): AmenityDetailsContract.Router
}
