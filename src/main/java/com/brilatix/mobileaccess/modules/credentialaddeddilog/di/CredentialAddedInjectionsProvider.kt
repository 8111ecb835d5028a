package com.brilatix.mobileaccess.modules.credentialaddeddilog.di

/**
 * Exposes the factory that creates a CredentialAddedComponent for each screen.
 */
interface CredentialAddedInjectionsProvider {
    fun credentialAddedComponent(): CredentialAddedComponent.Factory
}
