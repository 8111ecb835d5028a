/*
 * Exposes the factory that creates call-in-progress subcomponents from a parent component.
 */
package com.brilatix.liftoff.modules.callinprogress.di

interface CallInProgressInjectionsProvider {
    fun requestCallInProgressComponent(): CallInProgressComponent.Factory
}
