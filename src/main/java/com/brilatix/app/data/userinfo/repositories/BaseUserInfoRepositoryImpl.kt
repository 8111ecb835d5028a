/*
 * Reads and writes the signed-in user's profile by combining the remote user-info service with a
 * local DAO cache, and exposes the results as domain entities. Profile loading goes through the
 * inherited network-bound resource, using two binders: a local one that reads and saves the cached
 * record and a remote one that fetches from the service. The user id comes from shared
 * preferences, or from the cached record if preferences have none. Notification counts show the
 * cached value first, then the fetched value, which is also written back to the cache.
 */
package com.brilatix.app.data.userinfo.repositories

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.UserNotAuthenticatedException
import com.brilatix.R
import com.brilatix.app.data.auth.entities.UpdatePassword
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserNotificationsDb
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.entities.userinfo.NotificationsCountDataEntity
import com.brilatix.entities.userinfo.NotificationsCountEntity
import com.brilatix.entities.userinfo.NotificationsCountStatus
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody

/**
 * Subclasses get the shared binders and repository methods here, with Unit as the query, since
 * there is only one current user.
 */
abstract class BaseUserInfoRepositoryImpl(
    val context: Context,
    val service: UserInfoApiService,
    val userInfoDao: UserInfoDao,
    val sharedPreferences: SharedPreferences,
    val localLoggerListener: LocalLoggerListener
) : CoNetworkBoundResource<Unit, UserInfo>(), UserInfoRepository {

    /**
     * The getter builds a new binder object on each access, and each one reads or writes the
     * single cached user record through the DAO.
     */
    override val localResourceBinder: CoLocalResourceBinder<Unit, UserInfo>?
        get() = object : CoLocalResourceBinder<Unit, UserInfo> {
            override suspend fun getResource(query: Unit): Flow<UserInfo> = emitFlow {
                localLoggerListener.logAuthAndSSOEvent("get local user info")
                userInfoDao.readResource().toDataEntity()
            }

            override fun saveResource(query: Unit, resource: UserInfo): Flow<Long> = emitFlow {
                userInfoDao.saveResource(UserInfoDb(resource))
            }
        }

    /**
     * The remote binder only fetches; saving the result is left to the local binder's
     * saveResource.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<Unit, UserInfo>?
        get() = object : CoRemoteResourceBinder<Unit, UserInfo> {
            override suspend fun getResource(query: Unit): Flow<UserInfo> = emitFlow {
                localLoggerListener.logAuthAndSSOEvent("get remote user info")
                service.getUserInfo()
            }
        }

    /**
     * Each Resource that fetchResource emits keeps its status and error, while its data, which may
     * be null, is converted to the domain type.
     */
    override suspend fun loadUserInfo(): Flow<Resource<UserInfoEntity>> {
        return fetchResource(Unit).map {
            localLoggerListener.logAuthAndSSOEvent("load user info with ${it.status}")
            val data = it.data
            when (it.status) {
                Status.LOADING -> Resource.loading(data?.toDomainEntity())
                Status.ERROR -> Resource.error(it.error, data?.toDomainEntity())
                Status.SUCCESS -> Resource.success(data?.toDomainEntity())
            }
        }
    }

    /**
     * Reads only the local cache and makes no network call.
     */
    override suspend fun loadCachedUserInfo(): UserInfoEntity {
        localLoggerListener.logAuthAndSSOEvent("load cached user info")
        return userInfoDao.readResource().toDataEntity().toDomainEntity()
    }

    override suspend fun updateUserProfile(
        userUpdate: UserUpdateEntity,
        headers: Map<String, String>
    ): UserInfoEntity {
        val updatedUserInfo = service.updateUserProfile(userUpdate.toDataEntity(), headers)
        // The server's response is cached before it is returned, so a later loadCachedUserInfo
        // returns the updated profile.
        userInfoDao.saveResource(UserInfoDb(updatedUserInfo))
        return updatedUserInfo.toDomainEntity()
    }

    override suspend fun getUserId(): Long {
        // Prefer the id stored in preferences, fall back to the cached user record
        var currentUserId = sharedPreferences.getLong(context.getString(R.string.user_id), -1L)
        // -1 is the preferences default, meaning no id was stored. For example, with no stored id
        // and a cached record with id 42, the result is 42.
        if (currentUserId == -1L) {
            currentUserId = userInfoDao.readResource().id
        }
        // A cached record can also hold 0, so 0 is treated as having no user, just like -1.
        if (currentUserId == -1L || currentUserId == 0L) {
            throw UserNotAuthenticatedException("No user id found")
        }
        return currentUserId
    }

    override suspend fun getNotificationsCount(status: NotificationsCountStatus): Flow<Resource<NotificationsCountEntity>> {
        // The id is resolved before the flow is built, so a missing user throws from this call
        // itself rather than reaching the flow's catch.
        val userId = getUserId()
        return emitFlow {
            val count =
                service.getNotifications(status.status).toDomainEntity()
            // The fetched count is cached per user id, and 0 is stored when the response has no
            // data or count.
            userInfoDao.setNotificationsCount(
                UserNotificationsDb(
                    userId,
                    count.data?.count ?: 0
                )
            )
            Resource.success(count)
        }.onStart {
            val cachedCount = userInfoDao.getNotificationsCount(userId) ?: 0
            emit(Resource.loading(NotificationsCountEntity(NotificationsCountDataEntity(cachedCount))))
        }.catch {
            emit(Resource.error(it, null))
        }
    }

    override suspend fun uploadProfileImage(body: MultipartBody.Part): UploadImageResponseEntity {
        return service.uploadProfileImage(body).toDomainEntity()
    }

    override suspend fun sendDeviceTokens(requestBody: DeviceTokensRequestEntity): DeviceTokensResponseEntity {
        return service.sendDeviceTokens(requestBody.toDataEntity()).toDomainEntity()
    }

    override suspend fun deleteCurrentUser() {
        service.deleteCurrentUser()
    }

    override suspend fun updatePassword(
        userId: Long,
        password: String,
        newPassword: String
    ): StatusResponseEntity {
        val request = UpdatePassword(password, newPassword)
        // The service takes the user id as a string, so the Long is converted here.
        return service.updatePassword(userId.toString(), request).toDomainEntity()
    }
}
