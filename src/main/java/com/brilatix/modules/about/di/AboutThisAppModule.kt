/*
 * Binds the about screen's concrete presenter and router to their contract interfaces, each under
 * the fragment scope so one instance is shared within that scope.
 */
package com.brilatix.modules.about.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.about.contract.AboutThisAppContract
import com.brilatix.modules.about.presenter.AboutThisAppPresenter
import com.brilatix.modules.about.router.AboutThisAppRouter
import dagger.Binds
import dagger.Module

@Module
abstract class AboutThisAppModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: AboutThisAppPresenter): AboutThisAppContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: AboutThisAppRouter): AboutThisAppContract.Router
}
