/*
 * Wraps an uploaded image path, possibly null, and maps it unchanged onto UploadImageResponse.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import java.io.Serializable

data class UploadImageResponseEntity(
    val path: String?
) : Serializable {
    fun toDataEntity(): UploadImageResponse {
        return UploadImageResponse(
            path = path
        )
    }
}
