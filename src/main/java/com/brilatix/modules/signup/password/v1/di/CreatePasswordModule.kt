/*
 * A Dagger module that binds the first-version create-password router and presenter to their
 * contract interfaces. Both are fragment-scoped, so one instance of each is shared within that
 * scope.
 */
package com.brilatix.modules.signup.password.v1.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.password.v1.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.v1.presenter.CreatePasswordPresenter
import com.brilatix.modules.signup.password.v1.router.CreatePasswordRouter

import dagger.Binds
import dagger.Module

@Module
abstract class CreatePasswordModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CreatePasswordRouter): CreatePasswordContract.Router

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: CreatePasswordPresenter): CreatePasswordContract.Presenter
}
