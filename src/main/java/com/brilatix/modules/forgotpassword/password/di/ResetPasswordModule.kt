/*
 * Tells Dagger to bind the reset-password router and presenter to their contract interfaces, so
 * injection sites depend only on those interfaces.
 */
package com.brilatix.modules.forgotpassword.password.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter
import dagger.Binds
import dagger.Module

@Module
abstract class ResetPasswordModule {

    /**
     * The scoped binding makes every injection of the interface within one FragmentScope component
     * share a single instance.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(router: ResetPasswordRouter): ResetPasswordContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ResetPasswordPresenter): ResetPasswordContract.Presenter
}
