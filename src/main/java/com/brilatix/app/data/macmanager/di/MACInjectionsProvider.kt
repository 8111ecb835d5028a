package com.brilatix.app.data.macmanager.di

import com.brilatix.services.MACRepository

/**
 * Exposes the mobile access credentialing repository to components depending on this provider.
 */
interface MACInjectionsProvider {
    fun macRepository(): MACRepository
}
