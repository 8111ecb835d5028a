/*
 * Serializable and Parcelable building record mapped field by field onto the data-layer
 * SignupBuilding; every field is nullable and passed through unchanged.
 */
package com.brilatix.entities.auth

import android.os.Parcelable
import com.brilatix.app.data.auth.entities.SignupBuilding
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class SignupBuildingEntity(
        val id: Long?,
        val uuid: String?,
        val name: String?,
        val imageUrl: String?
) : Serializable, Parcelable {

    fun toDataEntity(): SignupBuilding {
        return SignupBuilding(
                id,
                uuid,
                name,
                imageUrl
        )
    }

}
