package com.brilatix.app.data.companies.di

import com.brilatix.services.CompaniesRepository

/**
 * Exposes the companies repository to components depending on this provider.
 */
interface CompaniesInjectionsProvider {
    fun companiesRepository(): CompaniesRepository
}
