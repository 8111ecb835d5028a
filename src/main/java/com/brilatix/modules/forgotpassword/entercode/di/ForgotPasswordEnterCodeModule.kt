/*
 * Dagger module that binds the enter-code presenter and router implementations to their contract
 * interfaces.
 */
package com.brilatix.modules.forgotpassword.entercode.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter
import dagger.Binds
import dagger.Module

@Module
abstract class ForgotPasswordEnterCodeModule {
    /**
     * Binds creates no instance here; Dagger builds the presenter through its Inject constructor.
     * That constructor in turn needs the Router bound below.
     */
    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: ForgotPasswordEnterCodePresenter): ForgotPasswordEnterCodeContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: ForgotPasswordEnterCodeRouter): ForgotPasswordEnterCodeContract.Router
}
