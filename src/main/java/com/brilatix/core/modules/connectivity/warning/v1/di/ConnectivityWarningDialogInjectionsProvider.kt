/*
 * Exposes the factory that creates the dialog's fragment-scoped subcomponent.
 */
package com.brilatix.core.modules.connectivity.warning.v1.di

interface ConnectivityWarningDialogInjectionsProvider {

    fun connectivityWarningDialogComponent(): ConnectivityWarningDialogFragmentComponent.Factory
}
