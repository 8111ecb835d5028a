package com.brilatix.mobileaccess.modules.dallanex.card.di

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment

/**
 * Returns the DallanexCardComponent built for the given fragment instance.
 */
interface DallanexCardComponentProvider {
    fun provideDallanexCardComponent(fragment: DallanexCardFragment): DallanexCardComponent
}
