package com.ixtarex.stidcontroller.di

import com.ixtarex.stidcontroller.services.StidRepository

/**
 * Exposes the STid repository to components depending on this provider.
 */
interface StidInjectionsProvider {
    fun stidRepository(): StidRepository
}
