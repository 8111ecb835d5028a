/*
 * Caches promoted home-screen content per building key and app locale, backed by a remote API
 * service and a DAO. The class plugs a local binder and a remote binder into the inherited
 * network-bound resource, and its fetchResource drives loadPromotedContent. Each query pair
 * carries the cache key in first, used with the stored locale for reads and writes, and a custom
 * URL in second, used only for the remote call. loadCachedPromotedContent reads the same cache
 * directly without the network. Results leave the repository as domain entities.
 */
package com.brilatix.app.data.homecontent.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb
import com.brilatix.app.data.homecontent.entities.HomePromotedContent
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.getAppLocale
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.services.PromotedContentRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BasePromotedContentRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val service: HomeScreenContentApiService,
    private val promotedContentDao: HomePromotedContentDao,
    private val localLoggerListener: LocalLoggerListener
) :
    CoNetworkBoundResource<Pair<String, String>, List<HomePromotedContent>>(),
    PromotedContentRepository {

    /**
     * Rows are written and looked up by query.first plus the locale read from shared preferences
     * at the moment of each call.
     */
    override val localResourceBinder:
            CoLocalResourceBinder<Pair<String, String>, List<HomePromotedContent>>? =
        object : CoLocalResourceBinder<Pair<String, String>, List<HomePromotedContent>> {
            override suspend fun getResource(query: Pair<String, String>): Flow<List<HomePromotedContent>> {
                localLoggerListener.logAuthAndSSOEvent("local promoted content is pulled from cache")
                return emitFlow {
                    val appLocale = sharedPreferences.getAppLocale()
                    // A null DAO result becomes an empty list, so an empty cache emits an empty
                    // list rather than failing.
                    promotedContentDao.getHomeScreenPromotedContent(
                        query.first,
                        appLocale
                    ).orEmpty().map { it.toDataEntity() }
                }
            }

            override fun saveResource(
                query: Pair<String, String>,
                resource: List<HomePromotedContent>
            ): Flow<Long> {
                localLoggerListener.logAuthAndSSOEvent("local promoted content is saved")
                return emitFlow {
                    // The DAO returns the inserted row ids, and only the first one is emitted as
                    // the save result.
                    promotedContentDao.insertHomeScreenPromotedContent(
                        resource.map {
                            // Each item is stored with the query's first value and the current
                            // locale, which is the same key getResource reads with.
                            HomeScreenPromotedContentDb(
                                it,
                                query.first,
                                sharedPreferences.getAppLocale()
                            )
                        }
                    ).firstOrNull() ?: Long.MIN_VALUE // nothing was inserted
                }
            }
        }

    override val remoteResourceBinder:
            CoRemoteResourceBinder<Pair<String, String>, List<HomePromotedContent>>? =
        object : CoRemoteResourceBinder<Pair<String, String>, List<HomePromotedContent>> {
            override suspend fun getResource(query: Pair<String, String>): Flow<List<HomePromotedContent>> {
                localLoggerListener.logAuthAndSSOEvent("get remote promoted content")
                return emitFlow {
                    // Only query.second reaches the service; a missing data body or contents list
                    // yields an empty list instead of null.
                    service.getPromotedContentCustomUrl(
                        query.second
                    ).data?.contents ?: listOf()
                }
            }
        }

    override suspend fun loadCachedPromotedContent(buildingUuid: String): List<CategoryInfoEntity> =
        localLoggerListener.logAuthAndSSOEvent("remote promoted content is pulled from cache").run {
            val appLocale = sharedPreferences.getAppLocale()
            promotedContentDao.getHomeScreenPromotedContent(buildingUuid, appLocale).orEmpty().map {
                it.toDataEntity().toDomainEntity()
            }
        }

    override suspend fun loadPromotedContent(query: Pair<String, String>): Flow<Resource<List<CategoryInfoEntity>>> =
        fetchResource(query).map { resource ->
            localLoggerListener.logAuthAndSSOEvent("load remote promoted content with ${resource.status}")
            // Data is converted for every status, so data that comes with a loading or error state
            // still reaches the caller, and null data stays null.
            val data = resource.data?.map { it.toDomainEntity() }
            when (resource.status) {
                Status.LOADING -> Resource.loading(data)
                Status.ERROR -> Resource.error(resource.error, data)
                Status.SUCCESS -> Resource.success(data)
            }
        }
}
