package com.brilatix.livesafe.modules.emergencyoptions.di

/**
 * Extended by AppComponent; HqoApplication calls it with the fragment through create.
 */
interface EmergencyOptionsInjectionsProvider {
    fun emergencyOptionsComponent(): EmergencyOptionsComponent.Factory
}
