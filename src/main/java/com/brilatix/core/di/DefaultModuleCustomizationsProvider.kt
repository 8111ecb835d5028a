package com.brilatix.core.di

/**
 * Per-brand customizations that feature modules read.
 */
interface DefaultModuleCustomizationsProvider {
    val getSupportEmail: String
    val hasCustomZendeskEmail: Boolean
    val moduleName: String
    val hasCustomSplash: Boolean
    val getCustomSplashGifUrl: String
}
