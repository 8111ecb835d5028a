/*
 * Dagger bindings that supply LanguagesV1Presenter and LanguagesV1Router wherever the contract's
 * Presenter and Router interfaces are injected. Both are held in FragmentScope, so injections
 * within one scoped component share an instance.
 */
package com.brilatix.modules.languagepicker.v1.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.v1.contract.LanguagesV1Contract
import com.brilatix.modules.languagepicker.v1.presenter.LanguagesV1Presenter
import com.brilatix.modules.languagepicker.v1.router.LanguagesV1Router

import dagger.Binds
import dagger.Module

@Module
abstract class LanguagesV1Module {
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: LanguagesV1Presenter): LanguagesV1Contract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: LanguagesV1Router): LanguagesV1Contract.Router
}
