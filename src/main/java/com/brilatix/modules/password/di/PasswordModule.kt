/*
 * Dagger module that binds the password presenter and router implementations to their contract
 * interfaces, each marked with fragment scope so it is created once per scoped component.
 */
package com.brilatix.modules.password.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.password.router.PasswordRouter

import dagger.Binds
import dagger.Module

@Module
abstract class PasswordModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: PasswordPresenter): PasswordContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: PasswordRouter): PasswordContract.Router
}
