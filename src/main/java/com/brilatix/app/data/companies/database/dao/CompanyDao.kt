/*
 * Declares the suspend queries the company repository layer uses to read, replace and wipe rows of
 * the company table.
 */
package com.brilatix.app.data.companies.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.companies.database.entities.CompanyDb

@Dao
abstract class CompanyDao {
    /**
     * Returns null when no row matches; a null companyUuid also gives null, since uuid = NULL is
     * never true in SQLite.
     */
    @Query(value = "select * from company WHERE uuid = :companyUuid LIMIT 1")
    @Transaction
    abstract suspend fun getCompanyByUuid(companyUuid: String?): CompanyDb?

    @Query(value = "delete from company")
    @Transaction
    abstract suspend fun clearCompanies()

    /**
     * REPLACE deletes any row with the same uuid before inserting, so saving a company again
     * overwrites it; the result is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertCompany(content: CompanyDb): Long
}
