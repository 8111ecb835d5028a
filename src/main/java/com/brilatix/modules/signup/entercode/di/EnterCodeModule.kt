/*
 * Dagger module that binds the concrete presenter and router to their contract interfaces. With
 * @FragmentScope, each one is created once per scoped component, so everything injected from that
 * component shares the same instance.
 */
package com.brilatix.modules.signup.entercode.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter

import dagger.Binds
import dagger.Module

@Module
abstract class EnterCodeModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: EnterCodePresenter): EnterCodeContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: EnterCodeRouter): EnterCodeContract.Router

}
