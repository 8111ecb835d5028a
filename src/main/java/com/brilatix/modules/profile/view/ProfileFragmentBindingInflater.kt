/*
 * Binds the profile fragment's view binding inflate call to a three-argument function object, so
 * it can be passed as a value wherever such a factory is expected.
 */
package com.brilatix.modules.profile.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentProfileBinding

public object ProfileFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentProfileBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = FragmentProfileBinding.inflate(inflater, container, attachToParent)
}
