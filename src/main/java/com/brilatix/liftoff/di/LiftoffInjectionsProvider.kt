/*
 * Gives the liftoff repository to code that gets its dependencies through this interface.
 */
package com.brilatix.liftoff.di

import com.brilatix.liftoff.services.LiftoffRepository

interface LiftoffInjectionsProvider {
    fun liftoffRepository(): LiftoffRepository
}
