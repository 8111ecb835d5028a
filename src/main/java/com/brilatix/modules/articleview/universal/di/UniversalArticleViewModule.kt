/*
 * Dagger module that binds the concrete presenter and router to the contract's Presenter and
 * Router interfaces.
 */
package com.brilatix.modules.articleview.universal.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter

import dagger.Binds
import dagger.Module

@Module
abstract class UniversalArticleViewModule {
    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: UniversalArticleViewPresenter): UniversalArticleViewContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: UniversalArticleViewRouter): UniversalArticleViewContract.Router
}
