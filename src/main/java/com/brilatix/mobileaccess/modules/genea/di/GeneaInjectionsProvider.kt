/*
 * Exposes the GeneaComponent factory so a parent graph can create subcomponents.
 */
package com.brilatix.mobileaccess.modules.genea.di

interface GeneaInjectionsProvider {
    fun geneaComponent(): GeneaComponent.Factory
}
