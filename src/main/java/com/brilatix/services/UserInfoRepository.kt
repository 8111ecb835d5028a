/*
 * Declares profile and account operations for the current user: update, cached or streamed load,
 * image upload, deletion, device-token registration, password change and notification counts. Two
 * calls stream a Flow of Resource, and the others return nullable entities or nothing.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.entities.userinfo.NotificationsCountEntity
import com.brilatix.entities.userinfo.NotificationsCountStatus
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface UserInfoRepository {

    /**
     * headers defaults to an empty map, so extra headers are added only when a call passes them.
     */
    suspend fun updateUserProfile(
        userUpdate: UserUpdateEntity,
        headers: Map<String, String> = mapOf()
    ): UserInfoEntity?

    suspend fun loadUserInfo(): Flow<Resource<UserInfoEntity>>

    suspend fun loadCachedUserInfo(): UserInfoEntity?

    suspend fun uploadProfileImage(body: MultipartBody.Part): UploadImageResponseEntity?

    suspend fun deleteCurrentUser()

    suspend fun sendDeviceTokens(requestBody: DeviceTokensRequestEntity): DeviceTokensResponseEntity?

    suspend fun updatePassword(
        userId: Long,
        password: String,
        newPassword: String
    ): StatusResponseEntity?

    suspend fun getNotificationsCount(status: NotificationsCountStatus): Flow<Resource<NotificationsCountEntity>>

    /**
     * The user id is nullable, while updatePassword needs a non-null Long userId, so callers must
     * resolve null first.
     */
    suspend fun getUserId(): Long?

}
