/*
 * Dagger subcomponent for the landing page, built per fragment so its bindings can use that
 * fragment instance.
 */
package com.brilatix.liftoff.modules.landingpage.di

import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [LiftoffLandingPageModule::class])
interface LiftoffLandingPageComponent {

    fun inject(fragment: LiftoffLandFragment)

    @Subcomponent.Factory
    interface Factory {
        // The fragment passed here becomes injectable, so LiftoffRouter can receive it in its
        // constructor.
        fun create(@BindsInstance fragment: LiftoffLandFragment): LiftoffLandingPageComponent
    }

}
