/*
 * Wraps a non-null user id and maps it to the data-layer User.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.User
import java.io.Serializable

data class UserEntity(
    val id: Long
) : Serializable {

    fun toDataEntity(): User {
        return User(id = id)
    }

}
