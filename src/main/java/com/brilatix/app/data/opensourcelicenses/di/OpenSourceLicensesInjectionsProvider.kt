package com.brilatix.app.data.opensourcelicenses.di

import com.brilatix.services.OpenSourceLicensesRepository

/**
 * Exposes the open-source licences repository to components depending on this provider.
 */
interface OpenSourceLicensesInjectionsProvider {
    fun openSourceLicensesRepository(): OpenSourceLicensesRepository
}
