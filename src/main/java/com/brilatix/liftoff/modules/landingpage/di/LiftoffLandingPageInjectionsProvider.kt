/*
 * Exposes the factory from which the landing page subcomponent is created.
 */
package com.brilatix.liftoff.modules.landingpage.di

interface LiftoffLandingPageInjectionsProvider {
    fun requestLiftoffLandingPageComponent(): LiftoffLandingPageComponent.Factory
}
