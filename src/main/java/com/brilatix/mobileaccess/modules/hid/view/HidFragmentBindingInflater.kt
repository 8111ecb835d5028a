/*
 * Exposes the generated FragmentHidBinding inflate function as a value with the three-argument
 * inflater signature.
 */
package com.brilatix.mobileaccess.modules.hid.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.mobileaccess.databinding.FragmentHidBinding

val HidFragmentBindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentHidBinding = FragmentHidBinding::inflate
