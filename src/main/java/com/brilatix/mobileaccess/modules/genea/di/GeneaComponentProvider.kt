/*
 * Lets a host create a GeneaComponent bound to a given fragment.
 */
package com.brilatix.mobileaccess.modules.genea.di

import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment

interface GeneaComponentProvider {
    fun provideGeneaComponent(fragment: GeneaFragment): GeneaComponent
}
