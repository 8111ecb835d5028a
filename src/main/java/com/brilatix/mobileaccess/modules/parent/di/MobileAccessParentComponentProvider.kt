package com.brilatix.mobileaccess.modules.parent.di

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

/**
 * Returns the MobileAccessParentComponent built for the given fragment instance.
 */
interface MobileAccessParentComponentProvider {
    fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment): MobileAccessParentComponent
}
