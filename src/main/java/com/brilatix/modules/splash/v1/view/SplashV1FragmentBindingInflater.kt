/*
 * Keeps the generated binding's inflate function, typed as inflater, optional parent and
 * attach-to-parent flag.
 */
package com.brilatix.modules.splash.v1.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentSplashV1Binding

private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashV1Binding =
    FragmentSplashV1Binding::inflate
