/*
 * Binds the contract's Presenter and Router to ProfilePresenter and ProfileRouter.
 */
package com.brilatix.modules.profile.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.modules.profile.router.ProfileRouter

import dagger.Binds
import dagger.Module

@Module
abstract class ProfileModule {
    /**
     * FragmentScope on each binding keeps one presenter and one router per ProfileComponent.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ProfilePresenter): ProfileContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: ProfileRouter): ProfileContract.Router
}
