package com.brilatix.mobileaccess.modules.card.di

/**
 * Exposes the factory that creates a CardComponent for each screen.
 */
interface CardInjectionsProvider {
    fun cardComponent(): CardComponent.Factory
}
