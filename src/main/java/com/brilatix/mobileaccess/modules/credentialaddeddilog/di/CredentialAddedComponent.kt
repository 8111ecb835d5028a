package com.brilatix.mobileaccess.modules.credentialaddeddilog.di

import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one CredentialAddedDialog, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [CredentialAddedModule::class])
interface CredentialAddedComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance dialog: CredentialAddedDialog): CredentialAddedComponent
    }

    fun inject(dialog: CredentialAddedDialog)
}
