/*
 * Wraps FragmentMainBinding.inflate as one shared function object that takes a LayoutInflater, an
 * optional parent and an attach flag.
 */
package com.brilatix.modules.main.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentMainBinding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The metadata passed to the superclass describes the same three-argument inflate that invoke
 * forwards to.
 */
object MainFragmentBindingInflater: FunctionReferenceImpl(3, FragmentMainBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brilatix/databinding/FragmentMainBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMainBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        booleanValue: Boolean
    ): FragmentMainBinding {
        return FragmentMainBinding.inflate(layoutInflater, viewGroup, booleanValue)
    }

}
