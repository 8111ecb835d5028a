/*
 * Lets a host hand out an OpenpathComponent built for a given fragment.
 */
package com.brilatix.mobileaccess.modules.openpath.di

import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment

interface OpenpathComponentProvider {
    fun provideOpenpathComponent(fragment: OpenpathFragment): OpenpathComponent
}
