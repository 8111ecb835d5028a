/*
 * Builds the dialog's dependency component for a given fragment; the fragment casts its
 * application context to this type.
 */
package com.brilatix.core.modules.connectivity.warning.v1.di

import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment

interface ConnectivityWarningDialogComponentProvider {
    fun provideConnectivityWarningComponent(
        fragment: ConnectivityWarningDialogFragment
    ): ConnectivityWarningDialogFragmentComponent
}
