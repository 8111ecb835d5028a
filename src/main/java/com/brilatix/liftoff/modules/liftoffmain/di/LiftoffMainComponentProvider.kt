/*
 * Lets a host build the main screen subcomponent for a given fragment.
 */
package com.brilatix.liftoff.modules.liftoffmain.di

import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment

interface LiftoffMainComponentProvider {
    fun provideLiftoffMainComponent(fragment: LiftoffMainFragment): LiftoffMainComponent
}
