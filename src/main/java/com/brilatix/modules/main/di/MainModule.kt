/*
 * Binds the main screen's Router and Presenter interfaces to MainRouter and MainPresenter, reusing
 * one instance of each within a FragmentScope component.
 */
package com.brilatix.modules.main.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.main.router.MainRouter

import dagger.Binds
import dagger.Module

@Module
abstract class MainModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: MainRouter): MainContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: MainPresenter): MainContract.Presenter
}
