/*
 * Supplies a registration subcomponent built for the given fragment instance.
 */
package com.brilatix.liftoff.modules.registration.di

import com.brilatix.liftoff.modules.registration.view.LiftoffRegistrationFragment

interface LiftoffRegistrationComponentProvider {
    fun provideLiftoffRegistrationComponent(
        fragment: LiftoffRegistrationFragment
    ): LiftoffRegistrationComponent
}
