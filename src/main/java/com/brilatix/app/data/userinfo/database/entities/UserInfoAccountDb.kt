/*
 * Room entity for one user's account row, keyed by user id rather than a generated key, and
 * convertible to the UserInfoAccount domain object.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.userinfo.entities.UserInfoAccount

@Entity(tableName = "user_info_account")
class UserInfoAccountDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "user_id")
    val userId: Long = 0,
    @ColumnInfo(name = "id")
    var id: String?,
    @ColumnInfo(name = "landlord")
    var landlord: String?
) {

    /**
     * Takes id and landlord first, so callers can omit userId, which then stays 0.
     */
    constructor(id: String?, landlord: String?, userId: Long = 0) : this(userId, id, landlord)

    fun toDataEntity(): UserInfoAccount =
        UserInfoAccount(
            id = this.id,
            landlord = this.landlord,
        )
}
