/*
 * Adds a building UUID header to each outgoing request, reading the UUID from local DAOs on the
 * calling network thread. The lookup runs before the request is built, and its result is handed to
 * runNotEmpty, which sets the header.
 */
package com.brilatix.app.interceptors

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.utils.extensions.runNotEmpty
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

private const val HTTP_KEY_HQO_BUILDING = "HqO-Building-UUID"

class HqoBuildingHeaderInterceptor(
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().apply {
            // intercept cannot suspend, so runBlocking holds the OkHttp thread until the suspend
            // DAO reads finish.
            runBlocking {
                getDefaultBuildingUuid()
            }.runNotEmpty {
                header(HTTP_KEY_HQO_BUILDING, it)
            }
        }.build()
    )

    private suspend fun getDefaultBuildingUuid(): String =
        try {
            // The selected building wins, then the primary one. If neither UUID exists,
            // getBuilding is queried with an empty string. When that yields no row or a row with a
            // blank uuid, the first stored building is used.
            val selectedBuildingUuid = userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid()
            (buildingsDao.getBuilding(selectedBuildingUuid ?: "")
                ?.takeIf { it.uuid.isNullOrBlank().not() }
                ?: buildingsDao.getBuildings().firstOrNull())
                ?.let { buildingDb ->
                    buildingDb.toDataEntity()?.toDomainEntity()?.uuid
                } ?: ""
        } catch (e: Throwable) {
            // Any failure anywhere in the lookup yields an empty string instead of throwing, so a
            // lookup error never stops the request from proceeding.
            Timber.e(e, "Unable to retrieve building uuid")
            ""
        }
}
