package com.brilatix.app.data.officecapacity.di

import com.brilatix.services.OfficeCapacityRepository

/**
 * Exposes the office capacity repository to components depending on this provider.
 */
interface OfficeCapacityInjectionsProvider {
    fun officeCapacityRepository(): OfficeCapacityRepository
}
