/*
 * Dagger bindings that expose the concrete presenter and router under their contract interfaces,
 * so the fragment's component can inject the presenter and the presenter can receive the router.
 */
package com.brilatix.modules.forgotpassword.verify.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter
import dagger.Binds
import dagger.Module

@Module
abstract class ForgotPasswordVerifyAccountModule {

    /**
     * Scoped bindings give one instance per component, shared by every injection point inside it.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ForgotPasswordVerifyAccountPresenter): ForgotPasswordVerifyAccountContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: ForgotPasswordVerifyAccountRouter): ForgotPasswordVerifyAccountContract.Router
}
