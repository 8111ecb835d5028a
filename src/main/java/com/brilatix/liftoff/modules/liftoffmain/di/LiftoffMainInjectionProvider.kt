/*
 * Exposes the factory from which the main screen subcomponent is created.
 */
package com.brilatix.liftoff.modules.liftoffmain.di

interface LiftoffMainInjectionProvider {
    fun requestLiftoffMainComponent(): LiftoffMainComponent.Factory
}
