/*
 * Binds the concrete spotlight presenter and router to their contract interfaces, one instance of
 * each per fragment scope.
 */
package com.brilatix.modules.spotlight.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.modules.spotlight.router.SpotlightRouter
import dagger.Binds
import dagger.Module

@Module
abstract class SpotlightModule {

    /**
     * Both bindings are fragment-scoped, so the presenter and router share one lifetime with the
     * fragment's component.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: SpotlightPresenter): SpotlightContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: SpotlightRouter): SpotlightContract.Router
}
