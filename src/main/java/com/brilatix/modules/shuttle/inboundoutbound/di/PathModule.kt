/*
 * Dagger module binding the path screen's presenter and router implementations to their contract
 * interfaces, so injecting PathContract types yields PathPresenter and PathRouter.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PathModule {

    /**
     * FragmentScope gives one presenter instance per scope.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: PathPresenter): PathContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: PathRouter): PathContract.Router
}
