package com.brilatix.mobileaccess.modules.credentialaddeddilog.di

import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog

/**
 * Returns the CredentialAddedComponent built for the given dialog instance.
 */
interface CredentialAddedComponentProvider {
    fun provideCredentialAddedComponent(dialog: CredentialAddedDialog): CredentialAddedComponent
}
