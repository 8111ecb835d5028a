/*
 * Supplies a StidComponent for a given StidFragment to its callers.
 */
package com.brilatix.mobileaccess.modules.stid.di

import com.brilatix.mobileaccess.modules.stid.view.StidFragment

interface StidComponentProvider {
    fun provideStidComponent(fragment: StidFragment) : StidComponent
}
