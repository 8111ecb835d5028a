package com.brilatix.app.data.updateblocker.di

import com.brilatix.services.UpdateBlockerRepository

/**
 * Exposes the update-blocker repository to components depending on this provider.
 */
interface UpdateBlockerInjectionsProvider {
    fun updateBlockerRepository(): UpdateBlockerRepository
}
