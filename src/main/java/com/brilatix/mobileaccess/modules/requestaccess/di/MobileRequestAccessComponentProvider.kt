package com.brilatix.mobileaccess.modules.requestaccess.di

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment

/**
 * Returns the RequestAccessComponent built for the given fragment instance.
 */
interface MobileRequestAccessComponentProvider {
    fun provideRequestAccessComponent(fragment: RequestAccessFragment): RequestAccessComponent
}
