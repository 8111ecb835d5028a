package com.brilatix.mobileaccess.data.mobileaccess.di

import com.brilatix.mobileaccess.services.MobileAccessRepository

/**
 * Exposes the mobile access repository to components depending on this provider.
 */
interface MobileAccessInjectionsProvider {
    fun mobileAccessRepository(): MobileAccessRepository
}
