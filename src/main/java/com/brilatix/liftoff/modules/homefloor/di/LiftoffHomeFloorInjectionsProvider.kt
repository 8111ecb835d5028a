/*
 * Exposes the factory that creates home floor subcomponents.
 */
package com.brilatix.liftoff.modules.homefloor.di

interface LiftoffHomeFloorInjectionsProvider {
    fun requestLiftoffHomeFloorComponent(): LiftoffHomeFloorComponent.Factory
}
