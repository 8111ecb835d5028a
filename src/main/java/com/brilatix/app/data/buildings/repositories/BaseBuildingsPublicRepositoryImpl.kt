/*
 * Supplies the list of buildings from a remote API backed by a local DAO cache, and works out
 * which building counts as the user's default or primary one. loadBuildings runs the network-bound
 * fetch through the two binder objects and converts each Resource payload to domain entities.
 * loadRemoteBuildings and loadCachedBuildings go straight to the service or the DAO instead. The
 * default and primary lookups read stored uuids from UserInfoDao, fall back to the first cached
 * building, and finally to an empty BuildingEntity. updateDefaultBuildingUuid always writes the
 * selected uuid locally, and only when asked does it also push it to the profile API and store it
 * as primary.
 */
package com.brilatix.app.data.buildings.repositories

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.entities.UserUpdate
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.coAsyncCoroutine
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The query type is Unit, so every fetch uses the same single query, and the binder properties
 * below supply the cache and network sides.
 */
abstract class BaseBuildingsPublicRepositoryImpl(
    val buildingsService: BuildingsPublicApiService,
    val userInfoDao: UserInfoDao,
    val buildingsDao: BuildingDao,
    val userInfoApiService: UserInfoApiService,
    val defaultCoroutinesScope: CoroutineScope,
    val defaultDispatchersProvider: DispatchersProvider,
    val localLoggerListener: LocalLoggerListener,
) : CoNetworkBoundResource<Unit, List<Building>>(), BuildingsPublicRepository {

    override suspend fun loadBuildings(): Flow<Resource<List<BuildingEntity>>> =
        fetchResource(Unit)
            .map { resource ->
                localLoggerListener.logAuthAndSSOEvent("load buildings with ${resource.status}")
                // The status is passed through unchanged and only the payload is mapped, so a null
                // data list stays null instead of becoming empty.
                return@map when (resource.status) {
                    Status.LOADING -> Resource.loading(resource.data?.map { it.toDomainEntity() })
                    Status.ERROR -> Resource.error(resource.error, resource.data?.map { it.toDomainEntity() })
                    Status.SUCCESS -> Resource.success(resource.data?.map { it.toDomainEntity() })
                }
            }

    override suspend fun loadRemoteBuildings(): List<BuildingEntity> {
        // The fetched list is written to the DAO before it is returned, so a later
        // loadCachedBuildings sees the same buildings.
        val buildings = buildingsService.getCurrentBuildings("CORETRUST").data.buildings
        buildingsDao.saveResource(buildings.map { BuildingDb(it) })
        return buildings.map { it.toDomainEntity() }
    }

    override suspend fun loadCachedBuildings(): List<BuildingEntity> =
        buildingsDao.readResource().map { it.toDataEntity().toDomainEntity() }

    /**
     * Both methods read or write the whole building list and ignore the Unit query.
     */
    override val localResourceBinder: CoLocalResourceBinder<Unit, List<Building>>? =
        object : CoLocalResourceBinder<Unit, List<Building>> {
            override suspend fun getResource(query: Unit): Flow<List<Building>> =
                emitFlow { buildingsDao.readResource().map { it.toDataEntity() } }

            override fun saveResource(query: Unit, resource: List<Building>): Flow<Long> =
                emitFlow {
                    localLoggerListener.logAuthAndSSOEvent("save buildings to DB")
                    buildingsDao.saveResource(resource.map { BuildingDb(it) })
                    Long.MAX_VALUE
                }
        }

    override val remoteResourceBinder: CoRemoteResourceBinder<Unit, List<Building>> =
        object : CoRemoteResourceBinder<Unit, List<Building>> {
            override suspend fun getResource(query: Unit): Flow<List<Building>> =
                emitFlow { buildingsService.getCurrentBuildings("CORETRUST").data.buildings }
        }

    override fun getBlockingDefaultBuildingUuid(): String? {
        // The lookup runs on the io dispatcher, and any exception is logged and turned into "", so
        // the awaited value is always a string.
        val uuidDefer = defaultCoroutinesScope.coAsyncCoroutine(
            defaultDispatchersProvider.io,
        ) {
            try {
                // The selected uuid takes priority over the primary one; if both are null, "" is
                // passed to getBuilding, and the blank-uuid check below then switches to the first
                // cached building whenever no usable record comes back.
                val primaryUuid =
                    userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid()
                    ?: ""
                var building = buildingsDao.getBuilding(primaryUuid)
                // Fall back to the first cached building when the stored uuid has no usable match
                if (building == null || building.uuid.isBlank()) {
                    building = buildingsDao.getBuildings().firstOrNull()
                }
                building?.uuid ?: ""
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable read default building uuid blocking")
                ""
            }
        }
        // This blocks the calling thread until the lookup finishes; a blank result, from no
        // building or from a caught failure, is returned as null.
        return runBlocking {
            return@runBlocking uuidDefer.await().ifBlank { null }
        }
    }

    override suspend fun getDefaultBuilding(): BuildingEntity {
        localLoggerListener.logAuthAndSSOEvent("get selected building")
        // Same order as the blocking version, but exceptions propagate to the caller, and when no
        // building is found a default-constructed BuildingEntity is returned instead of null.
        val primaryUuid =
            userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid() ?: ""
        var building = buildingsDao.getBuilding(primaryUuid)
        if (building?.uuid.isNullOrBlank()) {
            building = buildingsDao.getBuildings().firstOrNull()
        }
        return building?.toDataEntity()?.toDomainEntity()
            ?: BuildingEntity()
    }

    override suspend fun getPrimaryBuilding(): BuildingEntity {
        // The order is reversed here: the primary uuid wins and the selected uuid is only the
        // fallback.
        val primaryUuid =
            userInfoDao.getPrimaryBuildingUuid() ?: userInfoDao.getSelectedBuildingUuid() ?: ""
        var building = buildingsDao.getBuilding(primaryUuid)
        if (building?.uuid.isNullOrBlank()) {
            building = buildingsDao.getBuildings().firstOrNull()
        }
        return building?.toDataEntity()?.toDomainEntity()
            ?: BuildingEntity()
    }

    /**
     * The selected uuid is written before the API call, so it stays written even if
     * updateUserProfile throws; in that case the primary uuid is left unchanged because that
     * update runs only after the call returns.
     */
    override suspend fun updateDefaultBuildingUuid(buildingUuid: String, apiUpdate: Boolean) {
        userInfoDao.updateSelectedBuildingUuid(buildingUuid)
        if (apiUpdate) {
            userInfoApiService.updateUserProfile(
                UserUpdate(
                    defaultBuildingUuid = buildingUuid
                ),
                emptyMap()
            )
            userInfoDao.updatePrimaryBuildingUuid(buildingUuid)
            localLoggerListener.logAuthAndSSOEvent("update default building")
        } else {
            localLoggerListener.logAuthAndSSOEvent("update default building")
        }
    }

    override suspend fun resetSelectedBuildingUuid() {
        // Only the selected uuid is reset here; the stored primary uuid is not touched by this
        // method.
        userInfoDao.resetSelectedBuildingUuid()
    }
}
