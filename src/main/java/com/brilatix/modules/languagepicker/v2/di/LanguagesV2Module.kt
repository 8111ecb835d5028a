/*
 * Dagger module that binds the language picker's presenter and router implementations to their
 * contract interfaces.
 */
package com.brilatix.modules.languagepicker.v2.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.v2.contract.LanguagesV2Contract
import com.brilatix.modules.languagepicker.v2.presenter.LanguagesV2Presenter
import com.brilatix.modules.languagepicker.v2.router.LanguagesV2Router

import dagger.Binds
import dagger.Module

@Module
abstract class LanguagesV2Module {

    /**
     * FragmentScope gives one shared presenter instance per component that carries that scope.
     */
    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: LanguagesV2Presenter): LanguagesV2Contract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: LanguagesV2Router): LanguagesV2Contract.Router

}
