/*
 * Binds the concrete router and presenter to their contract interfaces. Both bindings are
 * fragment-scoped, so one component hands out a single instance of each interface.
 */
package com.brilatix.core.modules.connectivity.warning.v2.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.core.modules.connectivity.warning.v2.contract.ConnectivityWarningV2PopupContract
import com.brilatix.core.modules.connectivity.warning.v2.presenter.ConnectivityWarningV2PopupPresenter
import com.brilatix.core.modules.connectivity.warning.v2.router.ConnectivityWarningV2PopupRouter

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectivityWarningV2PopupModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: ConnectivityWarningV2PopupRouter): ConnectivityWarningV2PopupContract.Router

    /**
     * The popup's field asks for the concrete presenter class, not this interface type.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ConnectivityWarningV2PopupPresenter): ConnectivityWarningV2PopupContract.Presenter
}
