package com.brilatix.core.modules.connectivity.noconnection.di

/**
 * Exposes the factory that builds a component for a given dialog.
 */
interface NoConnectionDialogInjectionsProvider {

    fun noConnectionDialogComponent(): NoConnectionDialogComponent.Factory
}
