/*
 * Binds the update-password presenter and router implementations to their contract interfaces for
 * Dagger, so injecting either interface yields these classes.
 */
package com.brilatix.modules.updatepassword.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.modules.updatepassword.router.UpdatePasswordRouter
import dagger.Binds
import dagger.Module

@Module
abstract class UpdatePasswordModule {

    /**
     * Scoped, so one presenter instance is shared within a single FragmentScope component.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: UpdatePasswordPresenter): UpdatePasswordContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: UpdatePasswordRouter): UpdatePasswordContract.Router

}
