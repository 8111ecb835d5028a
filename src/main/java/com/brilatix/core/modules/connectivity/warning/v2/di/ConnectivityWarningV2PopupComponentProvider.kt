/*
 * Implemented by the host activity. The popup casts its activity to this type to obtain its
 * component.
 */
package com.brilatix.core.modules.connectivity.warning.v2.di

import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup

interface ConnectivityWarningV2PopupComponentProvider {

    fun provideConnectivityWarningV2PopupComponent(fragment: ConnectivityWarningV2Popup): ConnectivityWarningV2PopupComponent
}
