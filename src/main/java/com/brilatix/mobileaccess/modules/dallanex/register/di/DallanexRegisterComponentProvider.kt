package com.brilatix.mobileaccess.modules.dallanex.register.di

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

/**
 * Returns the DallanexRegisterComponent built for the given fragment instance.
 */
interface DallanexRegisterComponentProvider {
    fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment): DallanexRegisterComponent
}
