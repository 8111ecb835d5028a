/*
 * Loads utility-button traits for a building query, drawing on a DAO for local storage and an API
 * service for remote data, and plugs both into CoNetworkBoundResource through the two binder
 * properties. Local reads and writes key rows by the query string and the app locale taken from
 * SharedPreferences. loadUtilityButtons converts each emitted Resource of data traits into domain
 * entities, keeping its status and error. loadCachedUtilityButtons reads the DAO directly and
 * skips the remote binder.
 */
package com.brilatix.app.data.traits.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.app.data.traits.entities.Trait
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.getAppLocale
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BaseUtilityButtonsRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val service: UtilityButtonsApiService,
    private val utilityButtonDb: UtilityButtonDao,
    private val localLoggerListener: LocalLoggerListener
) : CoNetworkBoundResource<String, List<Trait>>(), UtilityButtonsRepository {
    /**
     * The custom getter builds a new binder object on every access, so the locale is read from
     * preferences at each call rather than held.
     */
    override val localResourceBinder get() =
        object : CoLocalResourceBinder<String, List<Trait>> {
            override suspend fun getResource(query: String): Flow<List<Trait>> = emitFlow {
                localLoggerListener.logAuthAndSSOEvent("get utility buttons from DB")
                utilityButtonDb.readResource(query, sharedPreferences.getAppLocale())
                    .map(TraitDb::toDataEntity)
            }

            // Clears all stored buttons before saving the new set
            override fun saveResource(
                query: String,
                resource: List<Trait>,
            ): Flow<Long> = emitFlow {
                localLoggerListener.logAuthAndSSOEvent("save/update utility buttons to DB")
                // The clear's result is discarded by the map below; chaining the insert after this
                // emission makes it run only once the clear has finished.
                utilityButtonDb.clearUtilityButtonsDatabase()
            }.map {
                // The flow's single value is the first element of what saveResource returns, or 0
                // when no rows were saved, not one per row.
                utilityButtonDb.saveResource(resource.map {
                    // Each row pairs the trait with the query as its key and the locale current at
                    // save time.
                    TraitDb(
                        it,
                        query,
                        sharedPreferences.getAppLocale()
                    )
                }).firstOrNull() ?: 0L
            }

        }

    override val remoteResourceBinder get() = object :
        CoRemoteResourceBinder<String, List<Trait>> {
        override suspend fun getResource(query: String): Flow<List<Trait>> = emitFlow {
            // A null data payload or null button list yields an empty list instead of an error.
            service.getTraits(query).data?.utilityButtons ?: listOf()
        }
    }

    override suspend fun loadCachedUtilityButtons(buildingUuid: String): List<TraitEntity> {
        // Reads storage directly, without the remote call or logging, and converts straight to
        // domain entities.
        return utilityButtonDb.readResource(buildingUuid, sharedPreferences.getAppLocale())
            .map { it.toDataEntity().toDomainEntity() }
    }

    override suspend fun loadUtilityButtons(buildingUuid: String) =
        fetchResource(buildingUuid)
            .map {
                localLoggerListener.logAuthAndSSOEvent("load utility buttons with ${it.status}")
                // Every status maps its data the same way; null data stays null, and only ERROR
                // carries the error through.
                when (it.status) {
                    Status.LOADING -> {
                        Resource.loading(it.data?.map(Trait::toDomainEntity))
                    }

                    Status.ERROR -> {
                        Resource.error(it.error, it.data?.map(Trait::toDomainEntity))
                    }

                    Status.SUCCESS -> {
                        Resource.success(it.data?.map(Trait::toDomainEntity))
                    }
                }
            }
}
