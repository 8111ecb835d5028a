/*
 * Builds the call-in-progress subcomponent for a given fragment, giving that fragment its
 * injector.
 */
package com.brilatix.liftoff.modules.callinprogress.di

import com.brilatix.liftoff.modules.callinprogress.view.CallInProgressFragment

interface CallInProgressComponentProvider {
    fun provideCallInProgressComponent(fragment: CallInProgressFragment): CallInProgressComponent
}
