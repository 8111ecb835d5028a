/*
 * Exposes the factory that creates registration subcomponents.
 */
package com.brilatix.liftoff.modules.registration.di

interface LiftoffRegistrationInjectionsProvider {
    fun requestLiftoffRegistrationComponent(): LiftoffRegistrationComponent.Factory
}
