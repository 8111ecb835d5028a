/*
 * Serves home-screen categories and their content items for a building and the app locale,
 * fetching them from the network, writing every received item into the local database and falling
 * back to those cached rows when there is no connection. Paged loading goes through the
 * network-bound resource base class with a local binder (DAO reads and writes) and a remote binder
 * (service call); the shared `hasNext` flag ends paging. The other loaders resolve the categories
 * first and then the contents of each category in list order, merging them through
 * `getHomeScreenContent`. Cached rows keep a stable order through indexes resolved before each
 * insert.
 */
package com.brilatix.app.data.homecontent.repositories

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.entities.homescreen.DiscountDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb
import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.getAppLocale
import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.core.utils.extensions.insertCategoryUuid
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Subclasses get the base's `fetchResource` machinery and must supply nothing further in the shown
 * code; the two binders below are defined here as getters. Each access to a binder property builds
 * a new anonymous object, so the binders hold no state of their own.
 */
abstract class BaseHomeScreenContentRepositoryImpl(
    context: Context,
    internal val sharedPreferences: SharedPreferences,
    internal val service: HomeScreenContentApiService,
    internal val homeScreenContentDao: HomeScreenContentDao,
    private val homeContentDao: HomeContentDao,
    private val localLoggerListener: LocalLoggerListener,
) : CoNetworkBoundResource<HomeScreenContentRequest, List<CategoryData>>(),
    HomeScreenContentRepository {

    /**
     * Shared paging flag: cleared once a successful page comes back empty, set again by any
     * request for page 0 or 1. While false, `loadHomeScreenContent` throws before making any
     * request.
     */
    internal var hasNext = true

    /**
     * Signals that no further pages exist. `loadHomeScreenContent` throws it with an empty list;
     * `loadFirstHomeScreenContent` throws it carrying the categories of the last page it received.
     */
    class HomeScreenContentAllEntitiesException(
        val homeScreenEntities: List<CategoryDataEntity> = emptyList()
    ) : RuntimeException()

    /**
     * DEFAULT_LIMIT is both the page size and the cap on cached first-page rows; RESET_PAGE_LIMIT
     * is the page below which `hasNext` is reset; DEFAULT_CATEGORIES_LIMIT sizes the category
     * request in the first-content fallback; MIN_INDEX is the first cache index and the step
     * between indexes.
     */
    companion object {
        const val DEFAULT_LIMIT = 4
        const val RESET_PAGE_LIMIT = 2
        const val DEFAULT_CATEGORIES_LIMIT = 10
        const val DEFAULT_CATEGORIES_OFFSET = 10
        const val MIN_INDEX = 1L
        const val SECONDARY_CONTENT_LIMIT = 500
    }

    /**
     * Local side of the network-bound resource: reads and writes category rows keyed by building
     * and the current app locale.
     */
    override val localResourceBinder: CoLocalResourceBinder<HomeScreenContentRequest, List<CategoryData>>
        get() = object : CoLocalResourceBinder<HomeScreenContentRequest, List<CategoryData>> {

            override suspend fun getResource(query: HomeScreenContentRequest): Flow<List<CategoryData>> =
                emitFlow {
                    // Only the building uuid and locale filter the read, so the request's limit
                    // and offset have no effect here and every cached category row for that pair
                    // is returned.
                    homeScreenContentDao.readResource(
                        query.buildingUuid,
                        sharedPreferences.getAppLocale()
                    ).map { it.toDataEntity() }
                }

            // The emitted value is the number of categories handed in, not a count of rows the DAO
            // reports as written. For example, saving three categories emits 3.
            override fun saveResource(
                query: HomeScreenContentRequest,
                resource: List<CategoryData>,
            ): Flow<Long> =
                emitFlow {
                    // Each category is inserted on its own, with no category type, so its index is
                    // resolved against rows that earlier iterations may already have inserted.
                    resource.forEach {
                        homeContentDao.insertHomeScreenContentCategories(
                            homeScreenCategories = listOf(
                                HomeScreenCategoryDb(
                                    categoryData = it,
                                    categoryType = null,
                                    index = resolveIndexForCategory(it.uuid.orEmpty(), query.buildingUuid),
                                    buildingUuid = query.buildingUuid,
                                    contentLocale = sharedPreferences.getAppLocale(),
                                )
                            )
                        )
                    }
                    resource.size.toLong()
                }
        }

    /**
     * Remote side: one service call per request, passing the request's limit and offset through
     * unchanged.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<HomeScreenContentRequest, List<CategoryData>>
        get() = object : CoRemoteResourceBinder<HomeScreenContentRequest, List<CategoryData>> {
            override suspend fun getResource(query: HomeScreenContentRequest): Flow<List<CategoryData>> =
                emitFlow {
                    // A response with no data or no categories becomes an empty list, which the
                    // paging code below treats as the end of the pages.
                    service.getHomeScreenContent(
                        buildingUuid = query.buildingUuid,
                        limit = query.limit,
                        offset = query.offset
                    ).data?.categories.orEmpty()
                }
        }

    /**
     * Pages are fixed at DEFAULT_LIMIT categories. Each base-class `Resource` is converted to
     * domain entities, and a successful empty page ends paging and, on page 0, is replaced by
     * cached content.
     */
    override suspend fun loadHomeScreenContent(
        buildingUuid: String,
        page: Int
    ): Flow<Resource<List<CategoryDataEntity>>> {
        // Pages 0 and 1 always reset the flag, so a refresh can restart paging after the end was
        // reached. Page 2 or later keeps whatever the last empty page set.
        if (page < RESET_PAGE_LIMIT) hasNext = true
        // Asking for a later page after an empty one fails at once, without building a request.
        if (!hasNext) {
            throw HomeScreenContentAllEntitiesException()
        }
        // The offset is derived from the page. For example, page 3 with a limit of 4 requests
        // offset 12.
        return HomeScreenContentRequest(
            buildingUuid = buildingUuid,
            limit = DEFAULT_LIMIT,
            offset = page * DEFAULT_LIMIT
        ).let { fetchResource(it) }.map { resource ->
            val entities: Resource<List<CategoryDataEntity>> = when (resource.status) {
                // A success with null data becomes an empty success list, so it also counts as an
                // empty page below. Errors drop any data and keep only the error, and every other
                // status becomes loading with no data.
                Status.SUCCESS -> Resource.success(resource.data.orEmpty().map { it.toDomainEntity() })
                Status.ERROR -> Resource.error(resource.error, null)
                else -> Resource.loading(null)
            }
            entities
        }.flatMapMerge { resource ->
            flow<Resource<List<CategoryDataEntity>>> {
                // Loading and error resources pass through untouched; only a successful page with
                // no items changes the paging state.
                if (resource.status == Status.SUCCESS && resource.data.isNullOrEmpty()) {
                    hasNext = false
                    // The first page falls back to the cached content
                    if (page == 0) {
                        // Uses the cached first rows of the building, which may also be empty,
                        // instead of emitting the empty network result.
                        emit(Resource.success(loadCachedFirstHomeScreenContent(buildingUuid)))
                        return@flow
                    }
                }
                emit(resource)
            }
        }
    }

    /**
     * Produces the first screen of categories in three steps: one network page, then cached rows
     * if there is no connection, then a per-category rebuild when neither gave any category with
     * contents.
     */
    override suspend fun loadFirstHomeScreenContent(
        buildingUuid: String,
        offset: Int,
    ): List<CategoryDataEntity> {
        // Requests DEFAULT_LIMIT categories at the caller's offset; the category items come
        // embedded in this response.
        val firstHomeScreenContent = try {
            val content = service.getHomeScreenContent(
                buildingUuid = buildingUuid,
                limit = DEFAULT_LIMIT,
                offset = offset
            )
            (content.paging != null && content.paging?.next.isNullOrBlank()).coResolveIfOrElse({
                // A paging block whose `next` is null or blank marks the final page. The exception
                // thrown here, carrying that page's categories, reaches the catch below, which
                // rethrows anything not judged a no-connection error.
                throw HomeScreenContentAllEntitiesException(
                    content.data?.categories?.map { categoryDataDto -> categoryDataDto.toDomainEntity() }.orEmpty()
                )
            }, {
                content
            }).data?.categories?.map {
                it.toDomainEntity()
            }
        } catch (e: Throwable) {
            // Only a connection failure is absorbed; every other exception leaves the method.
            if (e.isNoConnectionError()) {
                // Reads the cached categories for the building and locale through the local binder
                // and keeps only the first list it emits. The limit and offset in this request are
                // ignored by that read.
                localResourceBinder
                    .getResource(HomeScreenContentRequest(buildingUuid, DEFAULT_LIMIT, 0))
                    .map { categories -> categories?.map { it.toDomainEntity() } }
                    .first()
            } else throw e
        }
        // Duplicate uuids and categories without contents are dropped; the non-empty branch
        // returns the filtered list.
        val usableContent = firstHomeScreenContent?.distinctBy { it.uuid }?.filter {
            it.contents?.isNotEmpty() == true
        }
        // The rebuild requests DEFAULT_CATEGORIES_LIMIT categories of any type at the same offset,
        // then loads page 0 of each category's contents. That page clears the category's cached
        // contents first, and categories still without contents are dropped.
        return usableContent.isNullOrEmpty().coResolveIfOrElse({
            getHomeScreenContent(
                buildingUuid = buildingUuid,
                filterEmpty = true, { buildingId ->
                    loadHomeScreenCategories(buildingId, null, DEFAULT_CATEGORIES_LIMIT, offset)
                }, { buildingId, categoryData ->
                    categoryData.copy(
                        contents = loadHomeContentForCategory(buildingId, categoryData.uuid.orEmpty(), 0)
                    )
                })
        }, {
            // Null was already routed to the other branch, so the empty-list default here is only
            // for the type checker.
            usableContent ?: emptyList()
        })
    }

    /**
     * Any read failure yields an empty list rather than propagating.
     */
    override suspend fun loadCachedFirstHomeScreenContent(buildingUuid: String): List<CategoryDataEntity> {
        return try {
            // At most DEFAULT_LIMIT cached rows are returned; fewer rows are returned as they are.
            homeScreenContentDao.readResource(
                buildingUuid,
                sharedPreferences.getAppLocale()
            ).take(DEFAULT_LIMIT).map { it.toDataEntity().toDomainEntity() }
        } catch (_: Throwable) {
            emptyList()
        }
    }

    /**
     * Categories and contents both come from request-supplied URLs. A no-connection failure on
     * contents falls back per category to cached contents; a failure fetching the categories is
     * not caught here.
     */
    override suspend fun loadHomeContent(
        requestEntity: LoadHomeContentRequestEntity
    ): List<CategoryDataEntity> {
       // Empty categories are kept (filterEmpty is false), so the result has one entry per fetched
       // category.
       return getHomeScreenContent(
           buildingUuid = requestEntity.buildingUuid,
           filterEmpty = false, { buildingId ->
               loadHomeScreenCategories(
                   requestUrl = requestEntity.categoriesRequestUrl.insertBuildingUuid(buildingId),
                   buildingUuid = buildingId,
                   categoryType = requestEntity.categoryType,
                   limit = requestEntity.categoriesLimit,
                   offset = requestEntity.categoriesOffset
               )
            }, { buildingId, categoryData ->
               val contents = try {
                   // An offset of 0 clears the cached contents of the category before the new
                   // items are stored.
                   loadHomeContentForCategory(
                       requestUrl = requestEntity.contentRequestUrl,
                       buildingUuid = buildingId,
                       categoryUuid = categoryData.uuid.orEmpty(),
                       limit = requestEntity.contentLimit,
                       offset = requestEntity.contentOffset,
                   )
               } catch (e: Throwable) {
                   // The cached fallback applies to one category at a time, so a failure on one
                   // category does not affect the others.
                   if (e.isNoConnectionError()) {
                       homeContentDao.getHomeScreenContent(
                           buildingUuid = buildingId,
                           categoryUuid = categoryData.uuid.orEmpty(),
                           locale = sharedPreferences.getAppLocale()
                       ).map {
                           it.toDataEntity().toDomainEntity()
                       }
                   } else {
                       throw e
                   }
               }
               // An empty result keeps the category exactly as returned with the categories,
               // including any contents it already carried.
               if (contents.isEmpty()) {
                   categoryData
               } else {
                   categoryData.copy(contents = contents)
               }
            })
    }

    /**
     * Same flow as the request-entity overload but through the fixed service endpoints: categories
     * filtered by type with the given limit and offset, contents requested with only the content
     * offset.
     */
    override suspend fun loadHomeContent(
        buildingUuid: String,
        categoryType: CategoryTypeEntity,
        categoriesLimit: Int?,
        categoriesOffset: Int?,
        contentLimit: Int?,
        contentOffset: Int?
    ): List<CategoryDataEntity> {
        // Empty categories are kept, and the result follows the category order returned by the
        // service.
        return getHomeScreenContent(
            buildingUuid = buildingUuid,
            filterEmpty = false, { buildingId ->
                loadHomeScreenCategories(
                    buildingUuid = buildingId,
                    categoryType = categoryType,
                    limit = categoriesLimit,
                    offset = categoriesOffset,
                )
            }, { buildingId, categoryData ->
                val contents = try {
                    // A content offset of 0 clears this category's cached contents before storing;
                    // a null offset does not clear them.
                    loadHomeContentForCategory(
                        buildingUuid = buildingId,
                        categoryUuid = categoryData.uuid.orEmpty(),
                        offset = contentOffset
                    )
                } catch (e: Throwable) {
                    // On a connection failure this category's contents come from the cache for the
                    // building and locale; any other error propagates.
                    if (e.isNoConnectionError()) {
                        homeContentDao.getHomeScreenContent(
                            buildingUuid = buildingId,
                            categoryUuid = categoryData.uuid.orEmpty(),
                            locale = sharedPreferences.getAppLocale()
                        ).map {
                            it.toDataEntity().toDomainEntity()
                        }
                    } else {
                        throw e
                    }
                }
                // An empty contents list leaves the category unchanged instead of overwriting it
                // with an empty list.
                if (contents.isEmpty()) {
                    categoryData
                } else {
                    categoryData.copy(contents = contents)
                }
            })
    }

    /**
     * Builds the home content purely from the database: categories of the given types, each filled
     * with its cached contents. No network call is made.
     */
    override suspend fun loadCachedHomeContent(
        buildingUuid: String,
        categoryTypes: List<CategoryTypeEntity>,
        categoriesLimit: Int?
    ): List<CategoryDataEntity> {
        localLoggerListener.logAuthAndSSOEvent("get cached home screen content")
        // Category read failures already become an empty list inside
        // `loadCachedHomeScreenCategories`; errors while reading contents are not caught here.
        return getHomeScreenContent(
            buildingUuid = buildingUuid,
            filterEmpty = false, { buildingId ->
                loadCachedHomeScreenCategories(
                    buildingUuid = buildingId,
                    categoryTypes = categoryTypes,
                    limit = categoriesLimit
                )
            }, { buildingId, categoryData ->
                val contents = homeContentDao.getHomeScreenContent(
                    buildingUuid = buildingId,
                    categoryUuid = categoryData.uuid.orEmpty(),
                    locale = sharedPreferences.getAppLocale()
                ).let { categories ->
                    categories.map { content ->
                        content.toDataEntity().toDomainEntity()
                    }
                }
                if (contents.isEmpty()) {
                    categoryData
                } else {
                    categoryData.copy(contents = contents)
                }
            })
    }

    /**
     * Resolves the categories once, then resolves each category's contents strictly in order:
     * `flatMapConcat` waits for each resolver call before starting the next. Results are keyed by
     * position so the output order matches the category order.
     */
    override suspend fun getHomeScreenContent(
        buildingUuid: String,
        filterEmpty: Boolean,
        categoriesResolver: suspend (String) -> List<CategoryDataEntity>,
        contentResolver: suspend (String, CategoryDataEntity) -> CategoryDataEntity
    ): List<CategoryDataEntity> {
        // A `mutableMapOf` map iterates in insertion order, which is what lets the sorted
        // re-insertion below define the output order.
        return mutableMapOf<Int, CategoryDataEntity>().apply {
            // Keys start at 0. For categories A, B and C the keys are 0, 1 and 2.
            var index = 0
            // All keys come from one resolver call, so each position is unique and the first
            // branch of the merge below finds no earlier entry.
            categoriesResolver(buildingUuid).mapIndexed { i, categoryDataEntity ->
                (index + i) to categoryDataEntity
            }.also {
                // The running index is advanced by the number of categories, after the keys were
                // assigned.
                index += it.size
            }.asFlow().flatMapConcat { pair ->
                emitFlow {
                    // The position travels with the resolved category so it can be stored under
                    // its original key.
                    pair.first to contentResolver(buildingUuid, pair.second)
                }
            }.collectIndexed { _, value ->
                put(value.first, get(value.first)?.let { categoryData ->
                    categoryData.copy(
                        contents = categoryData.contents.orEmpty().toMutableList()
                            .plus(value.second.contents.orEmpty())
                    )
                } ?: value.second)
            }
            // The map is rebuilt in ascending key order, so the values come out in category order.
            entries.sortedBy { it.key }.associate { it.key to it.value }.let { sorted ->
                clear()
                putAll(sorted)
            }
        }.let {
            // With filterEmpty, categories with null or empty contents are removed. For example,
            // if B resolved with no contents, the result is A then C.
            filterEmpty.coResolveIfOrElse({
                it.filter { entry ->
                    entry.value.contents?.isNotEmpty() == true
                }.values.toList()
            }, {
                it.values.toList()
            })
        }
    }

    /**
     * Reads cached categories of the given types for the building and locale. A null limit becomes
     * Int.MAX_VALUE, which returns every matching row, and any failure yields an empty list.
     */
    override suspend fun loadCachedHomeScreenCategories(
        buildingUuid: String,
        categoryTypes: List<CategoryTypeEntity>,
        limit: Int?
    ): List<CategoryDataEntity> {
        return try {
            localLoggerListener.logAuthAndSSOEvent("get cached home screen categories")
            // Types are matched by their type name, the same value stored as the category type
            // when categories are cached.
            homeContentDao.getHomeScreenContentCategories(
                buildingUuid = buildingUuid,
                categoryTypes = categoryTypes.map { it.typeName },
                limit = limit ?: Int.MAX_VALUE,
                locale = sharedPreferences.getAppLocale()
            ).map { it.toDataEntity().toDomainEntity() }
        } catch (_: Throwable) {
            emptyList()
        }
    }

    /**
     * Fetches active categories from the fixed endpoint, caches each one under the requested type
     * (or none), then returns them as domain entities. Missing data gives an empty list.
     */
    override suspend fun loadHomeScreenCategories(
        buildingUuid: String,
        categoryType: CategoryTypeEntity?,
        limit: Int?,
        offset: Int?
    ): List<CategoryDataEntity> {
        // Only active categories are requested; the type is sent by name, or as null when none is
        // given.
        return service.getHomeScreenCategories(
            buildingUuid = buildingUuid,
            categoryType = categoryType?.typeName,
            limit = limit,
            offset = offset,
            active = true
        ).also { categoriesResponseDto ->
            categoriesResponseDto.data?.categories?.forEach {
                // One insert per category, with its index resolved immediately before, so a new
                // category gets the next index after those inserted earlier in the same loop.
                with(homeContentDao) {
                        insertHomeScreenContentCategories(
                            homeScreenCategories = listOf(
                                HomeScreenCategoryDb(
                                    categoryData = it,
                                    categoryType = categoryType?.typeName,
                                    index = resolveIndexForCategory(it.uuid.orEmpty(), buildingUuid),
                                    buildingUuid = buildingUuid,
                                    contentLocale = sharedPreferences.getAppLocale(),
                                )
                            )
                        )
                }
            }
            // This event is logged on every successful response, even when it held no categories.
            localLoggerListener.logAuthAndSSOEvent("save home screen categories")
            // An empty building uuid does not stop the request or the caching; it only adds a log
            // event.
            if (buildingUuid.isEmpty()) {
                localLoggerListener.logAuthAndSSOEvent("buildingUuid is empty for /categories api")
            }
        }.data?.categories?.map {
            it.toDomainEntity()
        } ?: emptyList()
    }

    /**
     * Fetches a page of contents for one category from the fixed endpoint, refreshes the cache and
     * returns the items as domain entities. Missing data gives an empty list.
     */
    override suspend fun loadHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String,
        offset: Int?
    ): List<CategoryInfoEntity> {
        // The response is cached before it is mapped, so a failure while caching prevents the
        // result from being returned.
        return service.getContentForCategory(
            buildingUuid,
            categoryUuid,
            offset
        ).also { content ->
            if (offset == 0) {
                // Only the first page (offset 0) clears cached contents, so the cache holds just
                // the latest first page plus any later pages appended after it. A null offset
                // never clears.
                homeContentDao.clearContentsForCategory(
                    buildingUuid,
                    categoryUuid
                )
            }
            // Each item is inserted on its own with an index from `resolveIndexForContent`, so
            // items already cached keep their position and new ones are appended.
            content.data?.contentEntities?.forEach {
                homeContentDao.insertHomeScreenContent(
                    listOf(
                        HomeScreenContentDb(
                            homeContent = it,
                            categoryUuid = categoryUuid,
                            index = resolveIndexForContent(it.uuid.orEmpty(), categoryUuid),
                            buildingUuid = buildingUuid,
                            contentLocale = sharedPreferences.getAppLocale()
                        )
                    )
                )
                // Discounts are stored tied to the uuid of the content item they arrived with; an
                // item without discounts stores none.
                it.discounts?.let { discounts ->
                    homeContentDao.insertDiscounts(discounts.map { discount ->
                        DiscountDb(discount, it.uuid.orEmpty())
                    })
                }
            }
        }.data?.contentEntities?.map {
            it.toDomainEntity()
        } ?: emptyList()
    }

    /**
     * Reads only the cache: contents of one category for the building and current locale, with no
     * network fallback and no error handling.
     */
    override suspend fun loadCachedHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String
    ): List<CategoryInfoEntity> {
        localLoggerListener.logAuthAndSSOEvent("get cached home screen content for category")
        return homeContentDao.getHomeScreenContent(
            buildingUuid = buildingUuid,
            categoryUuid = categoryUuid,
            locale = sharedPreferences.getAppLocale()
        ).map { it.toDataEntity().toDomainEntity() }
    }

    /**
     * Same caching rules as the fixed-endpoint variant, but the URL is built from the request
     * template with the building and category uuids substituted, and the limit is also sent.
     */
    override suspend fun loadHomeContentForCategory(
        requestUrl: String?,
        buildingUuid: String,
        categoryUuid: String,
        limit: Int?,
        offset: Int?
    ): List<CategoryInfoEntity> {
        // The uuids are substituted before the call, so the template is the only place these
        // identifiers reach the request.
        return service.getContentForCategoryCustomUrl(
            requestUrl = requestUrl
                .insertBuildingUuid(buildingUuid)
                .insertCategoryUuid(categoryUuid),
            limit = limit,
            offset = offset
        ).also { content ->
            if (offset == 0) {
                // As above, only offset 0 clears the category's cached contents before the new
                // items are inserted.
                homeContentDao.clearContentsForCategory(
                    buildingUuid,
                    categoryUuid
                )
            }
            content.data?.contentEntities?.forEach {
                homeContentDao.insertHomeScreenContent(
                    listOf(
                        HomeScreenContentDb(
                            homeContent = it,
                            categoryUuid = categoryUuid,
                            index = resolveIndexForContent(it.uuid.orEmpty(), categoryUuid),
                            buildingUuid = buildingUuid,
                            contentLocale = sharedPreferences.getAppLocale()
                        )
                    )
                )
                it.discounts?.let { discounts ->
                    homeContentDao.insertDiscounts(discounts.map { discount ->
                        DiscountDb(discount, it.uuid.orEmpty())
                    })
                }
            }
        }.data?.contentEntities?.map {
            it.toDomainEntity()
        } ?: emptyList()
    }

    /**
     * Variant of category loading that uses a caller-supplied URL, already carrying the building
     * uuid. It caches categories in the same way but logs no events.
     */
    override suspend fun loadHomeScreenCategories(
        requestUrl: String?,
        buildingUuid: String,
        categoryType: CategoryTypeEntity?,
        limit: Int?,
        offset: Int?
    ): List<CategoryDataEntity> {
        // Only active categories are requested, and the type is passed by name or as null.
        return service.getHomeScreenCategoriesCustomUrl(
            requestUrl = requestUrl,
            categoryType = categoryType?.typeName,
            limit = limit,
            offset = offset,
            active = true
        ).also { categoriesResponseDto ->
            categoriesResponseDto.data?.categories?.forEach {
                    with(homeContentDao) {
                        insertHomeScreenContentCategories(
                            homeScreenCategories = listOf(
                                HomeScreenCategoryDb(
                                    categoryData = it,
                                    categoryType = categoryType?.typeName,
                                    index = resolveIndexForCategory(it.uuid.orEmpty(), buildingUuid),
                                    buildingUuid = buildingUuid,
                                    contentLocale = sharedPreferences.getAppLocale()
                                )
                            )
                        )
                    }
            }
        }.data?.categories?.map {
            it.toDomainEntity()
        } ?: emptyList()
    }

    /**
     * Keeps an existing content's cached index. Otherwise it appends after the last cached index
     * of the category, and it uses the same fallback when the lookup throws. The existing-index
     * lookup uses the content uuid alone.
     */
    suspend fun resolveIndexForContent(uuid: String, categoryUuid: String): Long {
        return try {
            homeContentDao.getIndexOfContent(uuid) ?: getIndexOfLastCachedContent(categoryUuid)
        } catch (e: Throwable) {
            Timber.e(e, "Unable to find the index for content $uuid")
            getIndexOfLastCachedContent(categoryUuid)
        }
    }

    /**
     * Same rule for categories: reuse the stored index for the uuid, or else take the next free
     * index for the building.
     */
    suspend fun resolveIndexForCategory(uuid: String, buildingUuid: String): Long {
        return try {
            homeContentDao.getIndexOfCategory(uuid) ?: getIndexOfLastCachedCategory(buildingUuid)
        } catch (e: Throwable) {
            Timber.e(e, "Unable to find the index for category $uuid")
            getIndexOfLastCachedCategory(buildingUuid)
        }
    }

    /**
     * Returns one more than the highest cached category index, or MIN_INDEX when none exists or
     * the read fails. For example, a last index of 7 gives 8, and an empty building gives 1.
     */
    suspend fun getIndexOfLastCachedCategory(buildingUuid: String): Long {
        return try {
            homeContentDao.getIndexOfLastCategory(buildingUuid)?.plus(MIN_INDEX) ?: MIN_INDEX
        } catch (e: Throwable) {
            Timber.e(e, "Unable to find the last category index for building $buildingUuid")
            MIN_INDEX
        }
    }

    /**
     * Content counterpart, scoped to the category: a last index of 3 gives 4, and no cached
     * contents or a read failure gives MIN_INDEX.
     */
    suspend fun getIndexOfLastCachedContent(categoryUuid: String): Long {
        return try {
            homeContentDao.getIndexOfLastContent(categoryUuid)?.plus(MIN_INDEX) ?: MIN_INDEX
        } catch (e: Throwable) {
            Timber.e(e, "Unable to find the last content index for building $categoryUuid")
            MIN_INDEX
        }
    }
}
