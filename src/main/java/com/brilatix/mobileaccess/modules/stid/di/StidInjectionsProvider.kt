/*
 * Exposes the Dagger factory from which StidComponent instances are created.
 */
package com.brilatix.mobileaccess.modules.stid.di

interface StidInjectionsProvider {
    fun stidComponent(): StidComponent.Factory
}
