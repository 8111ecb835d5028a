/*
 * Dagger module that answers every injection of OpenSourceLicensesRepository with
 * OpenSourceLicensesRepositoryImpl, scoped as one instance per singleton component.
 */
package com.brilatix.app.data.opensourcelicenses.di

import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl
import com.brilatix.services.OpenSourceLicensesRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class OpenSourceLicensesModule {

    @Binds
    @Singleton
    abstract fun bindRepository(
        repository: OpenSourceLicensesRepositoryImpl,
    ): OpenSourceLicensesRepository
}
