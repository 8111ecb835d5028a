/*
 * Binds the contract's presenter and router roles to their implementations, which Dagger builds
 * through their @Inject constructors. @FragmentScope makes each subcomponent create at most one
 * presenter and one router, reused for every injection it performs.
 */
package com.brilatix.core.modules.connectivity.warning.v1.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract
import com.brilatix.core.modules.connectivity.warning.v1.presenter.ConnectivityWarningDialogPresenter
import com.brilatix.core.modules.connectivity.warning.v1.router.ConnectivityWarningDialogRouter
import dagger.Binds

@dagger.Module
internal abstract class ConnectivityWarningDialogModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ConnectivityWarningDialogPresenter): ConnectivityWarningDialogContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: ConnectivityWarningDialogRouter): ConnectivityWarningDialogContract.Router
}
