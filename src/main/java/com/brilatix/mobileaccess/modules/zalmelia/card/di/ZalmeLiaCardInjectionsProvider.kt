package com.brilatix.mobileaccess.modules.zalmelia.card.di

/**
 * Exposes the factory that creates a ZalmeLiaCardComponent for each screen.
 */
interface ZalmeLiaCardInjectionsProvider {
    fun zalmeLiaCardComponent(): ZalmeLiaCardComponent.Factory
}
