/*
 * Lets a host build the HID wallet subcomponent for a given fragment.
 */
package com.brilatix.mobileaccess.modules.hidwallet.di

import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment

interface HidWalletComponentProvider {

    fun provideHidWalletComponent(fragment: HidWalletFragment): HidWalletComponent

}
