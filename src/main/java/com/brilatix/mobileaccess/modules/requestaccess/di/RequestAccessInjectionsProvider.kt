package com.brilatix.mobileaccess.modules.requestaccess.di

/**
 * Exposes the factory that creates a RequestAccessComponent for each screen.
 */
interface RequestAccessInjectionsProvider {
    fun requestAccessComponent(): RequestAccessComponent.Factory
}
