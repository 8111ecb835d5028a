/*
 * Supplies a building's theme from a local Room-style cache and a remote API, using
 * CoNetworkBoundResource keyed by the building uuid. loadTheme passes the uuid to fetchResource,
 * which uses the local and remote binders defined here. It then converts each Resource<Theme> into
 * a Resource<ThemeEntity>, logging every status. loadCachedTheme skips the network and reads only
 * the DAO.
 */
package com.brilatix.app.data.theme.repositories

import android.content.Context

import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.services.ThemeRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BaseThemeRepositoryImpl(
    context: Context,
    val service: ThemeApiService,
    val themesDb: ThemeDao,
    val localLoggerListener: LocalLoggerListener
): CoNetworkBoundResource<String, Theme>(), ThemeRepository {

    /**
     * Returns null when no row exists for the uuid, without any network call.
     */
    override suspend fun loadCachedTheme(buildingUuid: String): ThemeEntity? {
        return themesDb.readResource(buildingUuid)
            ?.toDomainEntity()
    }

    override suspend fun loadTheme(buildingUuid: String): Flow<Resource<ThemeEntity>> {
        // An empty uuid short-circuits to an error flow, so neither the DAO nor the service is
        // reached.
        if (buildingUuid.isEmpty()) return emitFlow { Resource.error(IllegalArgumentException("BuildingUuid is empty"), null) }
        return fetchResource(buildingUuid).map {
            localLoggerListener.logAuthAndSSOEvent("load theme with ${it.status}")
            val data = it.data

            // Status is kept as is and only the payload is converted; null data stays null in
            // every branch.
            when (it.status) {
                Status.LOADING -> Resource.loading(data?.toDomainEntity())
                Status.ERROR -> Resource.error(it.error, data?.toDomainEntity())
                Status.SUCCESS -> Resource.success(data?.toDomainEntity())
            }
        }
    }

    /**
     * The getter builds a new binder object on each access.
     */
    override val localResourceBinder: CoLocalResourceBinder<String, Theme>?
        get() = object : CoLocalResourceBinder<String, Theme> {
            override suspend fun getResource(query: String) = emitFlow {
                localLoggerListener.logAuthAndSSOEvent("get theme from DB")
                // An empty query is only logged; the read still runs with it.
                if (query.isEmpty()) {
                    localLoggerListener.logAuthAndSSOEvent("buildingUuid is empty for /theme api - get resource")
                }
                // This requires a cached row for the query; a missing row makes !! throw inside
                // the flow.
                themesDb.readResource(query)!!.toDataEntity()
            }

            override fun saveResource(query: String, resource: Theme) = emitFlow {
                localLoggerListener.logAuthAndSSOEvent("save theme to DB")
                if (query.isEmpty()) {
                    localLoggerListener.logAuthAndSSOEvent("buildingUuid is empty for /theme api - save resource")
                }
                // The theme is stored together with the query uuid, the same key readResource
                // later looks up.
                themesDb.saveResource(
                    ThemeDb(theme = resource, buildingUuid = query))
            }
        }

    override val remoteResourceBinder: CoRemoteResourceBinder<String, Theme>?
        get() = object : CoRemoteResourceBinder<String, Theme> {
            override suspend fun getResource(query: String) = emitFlow {
                // Here too an empty query is only logged, and the service is still called with it.
                if (query.isEmpty()) {
                    localLoggerListener.logAuthAndSSOEvent("buildingUuid is empty for /theme api - throw error")
                }
                service.getTheme(query)
            }
        }
}
