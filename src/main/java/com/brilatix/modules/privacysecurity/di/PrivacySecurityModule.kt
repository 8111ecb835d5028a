/*
 * Dagger bindings that expose the concrete privacy-security presenter and router through their
 * contract interfaces, each kept as one instance per fragment scope.
 */
package com.brilatix.modules.privacysecurity.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.privacysecurity.contract.PrivacySecurityContract
import com.brilatix.modules.privacysecurity.presenter.PrivacySecurityPresenter
import com.brilatix.modules.privacysecurity.router.PrivacySecurityRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PrivacySecurityModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: PrivacySecurityPresenter): PrivacySecurityContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: PrivacySecurityRouter): PrivacySecurityContract.Router
}
