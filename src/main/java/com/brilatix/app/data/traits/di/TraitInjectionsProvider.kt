package com.brilatix.app.data.traits.di

import com.brilatix.services.UtilityButtonsRepository

/**
 * Exposes the utility-buttons repository to components depending on this provider.
 */
interface TraitInjectionsProvider {
    fun traitsRepository(): UtilityButtonsRepository
}
