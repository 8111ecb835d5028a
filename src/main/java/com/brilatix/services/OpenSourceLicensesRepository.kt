/*
 * Declares a single suspend load of open-source license entries.
 */
package com.brilatix.services

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

interface OpenSourceLicensesRepository {

    suspend fun loadLicenses(): List<OpenSourceLicenseEntity>

}
