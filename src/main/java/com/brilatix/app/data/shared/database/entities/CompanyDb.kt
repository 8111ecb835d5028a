/*
 * Room entity for the "user_info_company" table, with one row per company id, converted to and
 * from the Company data entity. userId exists only on the database side. toDataEntity drops it,
 * and the secondary constructor takes it as a separate argument that defaults to 0.
 */
package com.brilatix.app.data.shared.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.shared.entities.Company

@Entity(tableName = "user_info_company")
class CompanyDb(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "id")
        val id: Long,

        @ColumnInfo(name = "name")
        val name: String? = "",

        @ColumnInfo(name = "__typename")
        val typename: String? = "",

        @ColumnInfo(name = "user_id")
        val userId: Long = 0,

        @ColumnInfo(name = "uuid")
        val uuid: String? = ""
) {
    fun toDataEntity(): Company {
        return Company(
                companyId = id,
                name = name,
                typename = typename,
                uuid = uuid
        )
    }

    /**
     * The company's companyId becomes the primary key id, so saving a second company with the same
     * id replaces the same row.
     */
    constructor(company: Company, userId: Long = 0L) : this(
            id = company.companyId,
            name = company.name,
            typename = company.typename,
            userId = userId,
            uuid = company.uuid
    )
}
