/*
 * Dagger module that, within a fragment scope, binds the concrete verify-account presenter and
 * router to their contract interfaces.
 */
package com.brilatix.modules.signup.verify.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter
import dagger.Binds
import dagger.Module

@Module
abstract class VerifyAccountModule {

    /**
     * The fragment scope means each fragment scope instance shares one presenter and router.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(
        presenter: VerifyAccountPresenter
    ) : VerifyAccountContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(
        router: VerifyAccountRouter
    ) : VerifyAccountContract.Router
}
