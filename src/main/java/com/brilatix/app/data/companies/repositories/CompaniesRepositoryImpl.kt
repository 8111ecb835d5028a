/*
 * Gives Dagger an injectable repository. The @Inject constructor takes the context, companies API
 * service, company DAO and logger listener and passes them unchanged to
 * BaseCompaniesRepositoryImpl, adding no members.
 */
package com.brilatix.app.data.companies.repositories

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.core.di.LocalLoggerListener

import javax.inject.Inject

@StabilityInferred(parameters = 1)
class CompaniesRepositoryImpl @Inject constructor(
    context: Context,
    service: CompaniesApiService,
    companyDao: CompanyDao,
    localLoggerListener: LocalLoggerListener
) : BaseCompaniesRepositoryImpl(context, service, companyDao, localLoggerListener)
