/*
 * Lets a host build the QR screen's subcomponent for a given fragment.
 */
package com.brilatix.mobileaccess.modules.mobileqr.di

import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment

interface MobileQrComponentProvider {
    fun provideMobileQrComponent(fragment: MobileQrFragment): MobileQrComponent
}
