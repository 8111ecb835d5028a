/*
 * Binds the concrete presenter and router to the contract interfaces; because of the fragment
 * scope, each component instance creates one of each and reuses it for every request.
 */
package com.brilatix.modules.locallogger.main.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.main.contract.LocalLoggerContract
import com.brilatix.modules.locallogger.main.presenter.LocalLoggerPresenter
import com.brilatix.modules.locallogger.main.router.LocalLoggerRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LocalLoggerModule {
    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: LocalLoggerPresenter): LocalLoggerContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: LocalLoggerRouter): LocalLoggerContract.Router
}
