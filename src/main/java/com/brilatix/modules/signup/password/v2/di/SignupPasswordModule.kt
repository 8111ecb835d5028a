/*
 * A Dagger module that binds the second-version password router and presenter to their contract
 * interfaces. Each binding is fragment-scoped, so one instance is shared within that scope.
 */
package com.brilatix.modules.signup.password.v2.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.password.v2.contract.SignupPasswordContract
import com.brilatix.modules.signup.password.v2.presenter.SignupPasswordPresenter
import com.brilatix.modules.signup.password.v2.router.SignupPasswordRouter

import dagger.Binds
import dagger.Module

@Module
abstract class SignupPasswordModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: SignupPasswordRouter): SignupPasswordContract.Router

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: SignupPasswordPresenter): SignupPasswordContract.Presenter
}
