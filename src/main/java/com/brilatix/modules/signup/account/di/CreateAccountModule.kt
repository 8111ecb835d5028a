/*
 * Dagger module that binds the account-creation router and presenter implementations to their
 * contract interfaces. Both bindings are fragment-scoped, so each fragment-scoped component shares
 * a single instance of each.
 */
package com.brilatix.modules.signup.account.di

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter
import com.brilatix.modules.signup.account.router.CreateAccountRouter
import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class CreateAccountModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: CreateAccountRouter): CreateAccountContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: CreateAccountPresenter): CreateAccountContract.Presenter

}
