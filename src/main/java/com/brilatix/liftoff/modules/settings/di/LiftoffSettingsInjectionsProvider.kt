/*
 * Exposes the factory from which settings subcomponents are created.
 */
package com.brilatix.liftoff.modules.settings.di

interface LiftoffSettingsInjectionsProvider {
    fun requestLiftoffSettingsComponent(): LiftoffSettingsComponent.Factory
}
