/*
 * Dagger module that binds SsoWebViewPresenter and SsoWebViewRouter as the contract's Presenter
 * and Router within a fragment scope, so each fragment scope injects one shared instance of each.
 */
package com.brilatix.modules.webview.sso.google.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.sso.google.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.google.presenter.SsoWebViewPresenter
import com.brilatix.modules.webview.sso.google.router.SsoWebViewRouter
import dagger.Binds
import dagger.Module

@Module
abstract class SsoWebViewModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: SsoWebViewPresenter): SsoWebViewContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: SsoWebViewRouter): SsoWebViewContract.Router
}
