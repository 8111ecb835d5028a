package com.brilatix.mobileaccess.modules.card.di

import com.brilatix.mobileaccess.modules.card.view.CardFragment

/**
 * Returns the CardComponent built for the given fragment instance.
 */
interface MobileAccessCardComponentProvider {
    fun provideMobileAccessCardComponent(fragment: CardFragment): CardComponent
}
