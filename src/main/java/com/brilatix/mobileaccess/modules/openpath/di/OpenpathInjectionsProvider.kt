/*
 * Exposes the subcomponent factory so a parent graph can create OpenpathComponent.
 */
package com.brilatix.mobileaccess.modules.openpath.di

interface OpenpathInjectionsProvider {
    fun openpathComponent(): OpenpathComponent.Factory
}
