/*
 * Exposes the factory that builds the popup's subcomponent.
 */
package com.brilatix.core.modules.connectivity.warning.v2.di

interface ConnectivityWarningV2PopupInjectionsProvider {

    fun connectivityWarningV2PopupComponent(): ConnectivityWarningV2PopupComponent.Factory
}
