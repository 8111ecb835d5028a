package com.brilatix.livesafe.modules.emergencyoptions.di

import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment

/**
 * Implemented by HqoApplication: the subcomponent built for the given fragment.
 */
interface EmergencyOptionsComponentProvider {
    fun provideEmergencyOptionsComponent(fragment: EmergencyOptionsFragment): EmergencyOptionsComponent
}
