package com.brilatix.core.modules.connectivity.noconnection.di

import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment

/**
 * The hosting activity must implement this, because the dialog casts its activity to it.
 */
interface NoConnectionDialogComponentProvider {

    fun provideNoConnectionDialogComponent(fragment: NoConnectionDialogFragment): NoConnectionDialogComponent
}
