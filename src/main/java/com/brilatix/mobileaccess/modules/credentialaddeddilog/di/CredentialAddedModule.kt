/*
 * Dagger bindings that hand out CredentialAddedRouter and CredentialAddedPresenter wherever the
 * contract's Router or Presenter interface is requested.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.di

import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter
import com.brilatix.mobileaccess.modules.credentialaddeddilog.router.CredentialAddedRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CredentialAddedModule {

    @Binds
    abstract fun bindRouter(router: CredentialAddedRouter): CredentialAddedContract.Router

    @Binds
    abstract fun bindPresenter(presenter: CredentialAddedPresenter): CredentialAddedContract.Presenter
}
