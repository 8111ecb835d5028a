/*
 * Supplies a settings subcomponent for a given fragment, which can then inject it.
 */
package com.brilatix.liftoff.modules.settings.di

import com.brilatix.liftoff.modules.settings.view.LiftoffSettingsFragment

interface LiftoffSettingsComponentProvider {
    fun provideLiftoffSettingsComponent(fragment: LiftoffSettingsFragment): LiftoffSettingsComponent
}
