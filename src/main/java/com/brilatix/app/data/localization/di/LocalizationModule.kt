/*
 * Dagger module that supplies LocalizedStringsProviderImpl as the single shared instance wherever
 * a LocalizedStringsProvider is injected.
 */
package com.brilatix.app.data.localization.di

import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl
import com.brilatix.core.services.LocalizedStringsProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class LocalizationModule {
    @Binds
    @Singleton
    abstract fun bindLocalizedStringsProvider(
        provider: LocalizedStringsProviderImpl
    ): LocalizedStringsProvider
}
