package com.brilatix.app.data.localization.di

import com.brilatix.core.services.LocalizedStringsProvider

/**
 * Exposes the localized strings provider to components depending on this provider.
 */
interface LocalizationInjectionProvider {
    fun localizedStringsProvider(): LocalizedStringsProvider
}
