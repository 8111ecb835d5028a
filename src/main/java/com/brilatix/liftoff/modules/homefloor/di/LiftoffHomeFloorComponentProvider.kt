/*
 * Lets a host hand out the home floor subcomponent for a given fragment instance.
 */
package com.brilatix.liftoff.modules.homefloor.di

import com.brilatix.liftoff.modules.homefloor.view.LiftoffHomeFloorFragment

interface LiftoffHomeFloorComponentProvider {

    fun provideLiftoffHomeFloorComponent(fragment: LiftoffHomeFloorFragment): LiftoffHomeFloorComponent
}
