package com.brilatix.mobileaccess.modules.dallanex.card.di

/**
 * Exposes the factory that creates a DallanexCardComponent for each screen.
 */
interface DallanexCardInjectionsProvider {
    fun dallanexCardComponent(): DallanexCardComponent.Factory
}
