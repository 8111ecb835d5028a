package com.brilatix.app.data.buildings.di

import com.brilatix.services.BuildingsPublicRepository

/**
 * Exposes the buildings repository to components depending on this provider.
 */
interface BuildingsInjectionsProvider {
    fun buildingsPublicRepository(): BuildingsPublicRepository
}
