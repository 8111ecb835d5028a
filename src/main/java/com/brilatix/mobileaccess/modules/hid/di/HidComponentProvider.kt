package com.brilatix.mobileaccess.modules.hid.di

import com.brilatix.mobileaccess.modules.hid.view.HidFragment

/**
 *  Component provider to provide Hid dependency injection components
 */
interface HidComponentProvider {
    /**
     * Internal counterpart of HidInjectionsProvider, visible only inside this module.
     */
    fun provideHidComponent(fragment: HidFragment): HidComponent
}
