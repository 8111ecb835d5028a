package com.brilatix.mobileaccess.modules.dallanex.pin.di

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment

/**
 * Returns the DallanexPinComponent built for the given fragment instance.
 */
interface DallanexPinComponentProvider {
    fun provideDallanexPinComponent(fragment: DallanexPinFragment): DallanexPinComponent
}
