/*
 * Loads the spotlight screen's content for the default building and pushes it to a bound view, and
 * records article clicks before navigating. Content loading pages through secondary-content
 * categories and then through each category's items, handing both loaders as lambdas to the
 * home-screen repository. The view is held in one nullable field set by bindView and cleared by
 * unbindView, so every view call is skipped while nothing is bound. Background work runs through
 * the inherited launchCoroutine, and view updates are wrapped in inMain.
 */
package com.brilatix.modules.spotlight.presenter

import android.content.SharedPreferences
import android.view.View
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.entities.getContentTypeForTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import timber.log.Timber
import javax.inject.Inject

class SpotlightPresenter  @Inject constructor(
    private val router: SpotlightContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    SpotlightContract.Presenter {

    private var view: SpotlightContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A safe cast: a view that does not implement SpotlightContract.View leaves the field
        // null, so later view calls do nothing.
        this.view = view as? SpotlightContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // With no bound view the keys are null and loadLocalization returns without a request.
        loadLocalization(view?.getLocalizationKeys())
        loadContent(false)
        onScreenLoaded(TrackScreensV2.SPOTLIGHT)
    }

    override fun onViewDestroyed() {
    }

    /**
     * isRefresh only governs the loading indicator; the first load from onViewCreated runs without
     * showing it.
     */
    override fun loadContent(isRefresh: Boolean) {
        if (isRefresh) {
            view?.showLoading()
        }
        launchCoroutine {
            try {
                val building = buildingsPublicRepository.getDefaultBuilding()
                // A missing building uuid is passed on as an empty string. The second lambda
                // builds one category with all of its content and sends it to the view before
                // returning it.
                val categories = homeScreenContentRepository.getHomeScreenContent(
                    building.uuid ?: "",
                    false,
                    { getAllCategories(it) },
                    { uuid, category ->
                        val spotlightCategory = CategoryDataEntity(
                            category.uuid,
                            category.name,
                            contents = getAllContentForCategory(uuid, category.uuid ?: "")
                        )
                        // Each call sends a one-element list, and the full result is sent at the
                        // end of the try block.
                        inMain { view?.setCategories(
                            listOf(spotlightCategory)
                        ) }
                        spotlightCategory
                    }
                )
                inMain {
                    if (isRefresh) {
                        view?.hideLoading()
                    }
                    view?.setCategories(categories)
                }
            } catch (t: Throwable) {
                // Any failure, including the default-building lookup, ends with an empty category
                // list and a hidden loader when refreshing.
                Timber.e(t, "Unable to load secondary content")
                inMain {
                    if (isRefresh) {
                        view?.hideLoading()
                    }
                    view?.setCategories(emptyList())
                }
            }
        }
    }

    /**
     * Null keys skip the request; the callback writes to whichever view is bound when it runs.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizedKeys ->
            localizationProvider.getValues(localizedKeys) { map ->
                view?.setLocalization(map)
            }
        }
    }

    /**
     * Both events are sent in order, so if the V1 send throws, the V2 event is not sent.
     */
    override fun handleArticleClick(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        view?.showLoading()
        launchCoroutine{
            try {
            trackRepository.sendHelixEventV1(
                TrackEntityV1(
                    eventType = TrackEventType.CONTENT_CLICKED,
                    properties = mapOf(
                        "content_type" to article.getContentTypeForTracking(),
                        "content_uuid" to article.uuid))
            )
            trackRepository.sendHelixEventV2(
                TrackEntityV2(
                    eventType = TrackEventTypeEntityV2.CONTENT_CLICK,
                    type = TrackTypeEntityV2.TYPE_ACTION,
                    properties = TrackEntityPropertiesV2(
                        content = TrackEntityPropertiesContentV2(
                            uuid = article.uuid
                        )
                    )
                )
            )
                inMain {
                    view?.hideLoading()
                    router.openArticle(article, sharedElements)}
            } catch (e: Throwable) {
                // The catch block repeats the success path, so a tracking failure still hides the
                // loader and opens the article.
                Timber.e(e, "Unable to track event")
                inMain {
                    view?.hideLoading()
                    router.openArticle(article, sharedElements)}
            }
        }
    }

    // Loads pages one after another until a page holds fewer than PAGE_SIZE items
    private suspend fun getAllCategories(buildingUuid: String) =
        (0..Int.MAX_VALUE).asFlow()
            .flatMapConcat { page ->
                emitFlow {
                    // Offsets advance by PAGE_SIZE, so page 2 asks for 6 items from offset 12. A
                    // null response becomes an empty page, which ends the paging.
                    homeScreenContentRepository.loadHomeScreenCategories(
                        buildingUuid, CategoryTypeEntity.SecondaryContent,
                        PAGE_SIZE, page * PAGE_SIZE
                    ).orEmpty()
                }
            }
            .transformWhile {
                emit(it)
                // The page is emitted first and paging continues only if it was full. For pages of
                // 6, 6 and 3, all are kept and the 15 items are flattened. flatMapConcat pulls the
                // next page only after this returns true, so no request follows a short page. With
                // exactly 12 items, a third empty request ends the loop.
                it.size >= PAGE_SIZE
            }
            .toList()
            .flatten()

    // Loads pages one after another until a page holds fewer than CONTENT_PAGE_SIZE items
    private suspend fun getAllContentForCategory(buildingUuid: String, categoryUuid: String): List<CategoryInfoEntity> =
        (0..Int.MAX_VALUE).asFlow()
            .flatMapConcat { page ->
                emitFlow {
                    // No limit is passed, only an offset that steps by CONTENT_PAGE_SIZE; page 3
                    // starts at offset 30.
                    homeScreenContentRepository.loadHomeContentForCategory(
                        buildingUuid, categoryUuid, page * CONTENT_PAGE_SIZE
                    ).orEmpty()
                }
            }
            .transformWhile {
                emit(it)
                // Same stop rule as for categories: a page shorter than 10 items, or an empty one,
                // is the last.
                it.size >= CONTENT_PAGE_SIZE
            }
            .toList()
            .flatten()

    companion object {
        // Serves as both the request limit and the offset step for category pages.
        const val PAGE_SIZE = 6
        // The content endpoint's page size (its default limit).
        const val CONTENT_PAGE_SIZE = 10
    }
}
