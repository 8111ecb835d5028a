/*
 * Dagger bindings expose the concrete presenter and router through the contract interfaces, each
 * kept as one instance per fragment scope, so consumers depend only on the contract types.
 */
package com.brilatix.modules.webview.combined.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter
import com.brilatix.modules.webview.combined.router.CombinedWebViewRouter

import dagger.Binds
import dagger.Module

@Module
abstract class CombinedWebViewModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: CombinedWebViewPresenter): CombinedWebViewContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CombinedWebViewRouter): CombinedWebViewContract.Router
}
