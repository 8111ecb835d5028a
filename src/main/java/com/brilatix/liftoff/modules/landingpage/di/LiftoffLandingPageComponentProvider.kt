/*
 * Lets a host build the landing page subcomponent for a given fragment.
 */
package com.brilatix.liftoff.modules.landingpage.di

import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment

interface LiftoffLandingPageComponentProvider {
    fun provideLiftoffLandingPageComponent(fragment: LiftoffLandFragment): LiftoffLandingPageComponent
}
