package com.brilatix.mobileaccess.modules.zalmelia.card.di

import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment

/**
 * Returns the ZalmeLiaCardComponent built for the given fragment instance.
 */
interface ZalmeLiaCardComponentProvider {
    fun provideZalmeLiaCardComponent(fragment: ZalmeLiaCardFragment): ZalmeLiaCardComponent
}
