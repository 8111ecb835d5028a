/*
 * Presents the discover screen: it loads every category and its content for the default building
 * through paged repository calls, keeps them in contentEntity, and lets the user narrow the shown
 * list by selecting categories. Loaded data and each change to the selection end in
 * filterDataItems, which pushes either the filtered or the full deduplicated list to the bound
 * view and updates the filter mark. The view is held from bindView until unbindView, and all view
 * calls are null-safe, so callbacks arriving after unbind do nothing. Item clicks send two
 * tracking events before navigating.
 */
package com.brilatix.modules.discover.presenter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.entities.getContentTypeForTracking
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import timber.log.Timber

class DiscoverPresenter @Inject constructor(
    private val router: DiscoverContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val navigationCommandHandler: NavigationCommandHandler,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) :
    CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    DiscoverContract.Presenter {

    /**
     * All loaded categories with their content; filled one category at a time while loading, then
     * replaced by the repository's final result.
     */
    private val contentEntity: ArrayList<CategoryDataEntity> = arrayListOf()
    /**
     * Active filter; it is matched against loaded categories by name, not by uuid.
     */
    private val selectedCategories: ArrayList<CategoryDataEntity> = arrayListOf()

    private var view: DiscoverContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null for any other view type, so every later view update is
        // skipped silently.
        this.view = view as? DiscoverContract.View
    }

    /**
     * Removes every selected entry with the same name, including repeats; the iterator allows
     * removal during traversal without a ConcurrentModificationException.
     */
    override fun deleteCategoryItem(filter: CategoryDataEntity) {
        val iterator = selectedCategories.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (filter.name == item.name) {
                iterator.remove()
            }
        }
        view?.displayFilters(selectedCategories)
        filterDataItems()
    }

    /**
     * Builds two lists: the full one holds all contents of all categories, deduplicated by uuid
     * and keeping the first occurrence; the filtered one holds contents of categories whose name
     * is selected, in contentEntity order. Example: categories A [x, y] and B [y, z] with B
     * selected show [y, z]; with nothing selected they show [x, y, z].
     */
    fun filterDataItems() {
        val content = linkedSetOf<CategoryInfoEntity>()
        // Categories with null contents are skipped, so they add nothing to either list.
        contentEntity.filter { it.contents != null }.flatMap { it.contents!! }.distinctBy { it.uuid }
            .toList().let { contentList ->
                if (selectedCategories.isNotEmpty()) {
                    contentEntity.forEach { item ->
                        if (selectedCategories.isNotEmpty() && selectedCategories.any { it.name == item.name } && item.contents != null) {
                            content.addAll(item.contents!!)
                        }
                    }
                }
                // The filtered list is used only while at least one category is selected, even if
                // it comes out empty.
                view?.setList(if (isFilterEnabled()) content.toList() else contentList)
            }
        refreshFilterEnabledMark()
        view?.showFiltersList(isFilterEnabled())
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    /**
     * Passes the current selection so the filter screen can start from it.
     */
    override fun handleOpenFilterClick(activityResultLauncher: ActivityResultLauncher<Bundle>) {
        router.openFilter(selectedCategories, activityResultLauncher)
    }

    /**
     * Replaces the selection instead of merging into it; a null or empty list clears it and resets
     * the view's filter display.
     */
    override fun handleSelectedFilters(selectedCategories: MutableList<CategoryDataEntity>?) {
        this.selectedCategories.clear()
        if (!selectedCategories.isNullOrEmpty())
            this.selectedCategories.addAll(selectedCategories)
        if (this.selectedCategories.isNotEmpty())
            view?.displayFilters(this.selectedCategories) else view?.resetFilters()

        filterDataItems()
    }

    override fun handleShowNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        router.showNoConnectionDialog(
            dialogType = dialogType,
            fragmentManager = fragmentManager,
            onDismissListener = onDismissListener,
            repeatCallback = repeatCallback
        )
    }

    fun isFilterEnabled(): Boolean {
        return selectedCategories.isNotEmpty()
    }

    /**
     * Clearing the selection here means a reload always starts unfiltered; the view list itself
     * only changes at the next filterDataItems.
     */
    override fun loadContent(isRefresh: Boolean) {
        contentEntity.clear()
        selectedCategories.clear()
        loadHomeScreenContent(isRefresh = isRefresh)
    }

    override fun loadHomeScreenContent(page: Int, isRefresh: Boolean) {
        // isRefresh only controls the loading indicator; the loading itself is the same either
        // way.
        if (isRefresh)
            view?.showLoading()

        launchCoroutine {
            try {
                val building = buildingsPublicRepository.getDefaultBuilding()
                // Each category passed to contentResolver gets all of its content, is appended to
                // contentEntity and triggers a re-render on the main thread, so items appear while
                // the rest is still loading.
                val categories = homeScreenContentRepository.getHomeScreenContent(
                    buildingUuid = building.uuid.orEmpty(),
                    filterEmpty = false,
                    categoriesResolver = { buildingUuid -> getAllCategories(buildingUuid) },
                    contentResolver = { buildingUuid: String, category: CategoryDataEntity ->
                        val content = getAllContentForCategory(
                            buildingUuid,
                            category.uuid.orEmpty()
                        )
                        return@getHomeScreenContent CategoryDataEntity(
                            category.uuid,
                            category.name,
                            content
                        ).also {
                            contentEntity.add(it)
                            inMain {
                                filterDataItems()
                            }
                        }
                    }
                )
                // Replaces the entries added one by one during resolution with the returned list,
                // so no category is left in twice.
                contentEntity.clear()
                contentEntity.addAll(categories.orEmpty())

                inMain {
                    filterDataItems()
                    if (isRefresh)
                        view?.hideLoading()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load content")
                inMain {
                    if (isRefresh)
                        view?.hideLoading()
                }
            }
        }
    }

    /**
     * Requests pages of 6 at offset page * 6; flatMapConcat runs them one after another, and
     * transformWhile emits each page and stops after the first page shorter than 6. Example: 15
     * categories take three requests (6, 6, 3); exactly 12 take three as well, the last returning
     * empty.
     */
    private suspend fun getAllCategories(buildingUuid: String): List<CategoryDataEntity> {
        val pageSize = 6
        val allCategories = (0..Int.MAX_VALUE).asFlow().flatMapConcat { page ->
            emitFlow {
                homeScreenContentRepository.loadHomeScreenCategories(
                    buildingUuid = buildingUuid,
                    categoryType = CategoryTypeEntity.AudienceContent,
                    limit = pageSize,
                    offset = page * pageSize
                ).orEmpty()
            }
        }.transformWhile {
            emit(it)
            it.size >= pageSize
        }.toList()

        return allCategories.flatten()
    }

    private suspend fun getAllContentForCategory(
        buildingUuid: String,
        categoryUuid: String
    ): List<CategoryInfoEntity> {
        // Pages by 10 through offsets only, with no limit passed; a page with fewer than 10 items
        // ends the loop, and an empty page ends it without adding anything.
        val pageSize = 10
        val allCategories = (0..Int.MAX_VALUE).asFlow().flatMapConcat { page ->
            emitFlow {
                homeScreenContentRepository.loadHomeContentForCategory(
                    buildingUuid = buildingUuid,
                    categoryUuid = categoryUuid,
                    offset = page * pageSize
                ).orEmpty()
            }
        }.transformWhile {
            emit(it)
            it.size >= pageSize
        }.toList()

        return allCategories.flatten()
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip localization entirely, including the view update and re-render.
        keys?.let {
            localizationProvider.getValues(it) {
                // These labels are stored on the entity companions, so every instance shares them;
                // the list is re-rendered afterwards so rows show the new text.
                localizationProvider.getValue("filter_label") { CategoryDataEntity.localizedLabel = it }
                localizationProvider.getValue("filter_label") { CategoryInfoEntity.localizedLabel = it }
                localizationProvider.getValue("find_button_title") { CategoryInfoEntity.localizedButtonTitle = it }
                view?.setLocalization(it)
                filterDataItems()
            }
        }
    }

    /**
     * Localization is requested before content loads, then the screen view is tracked.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        loadContent(false)
        onScreenLoaded(TrackScreensV2.DISCOVER)
    }

    override fun onViewDestroyed() {
        //not implemented
    }

    override fun refreshFilterEnabledMark() {
        view?.setFiltersEnabledMark(isFilterEnabled())
    }

    /**
     * Clears the selection and re-renders the full list.
     */
    override fun resetFilters() {
        selectedCategories.clear()
        filterDataItems()
    }

    /**
     * Replaces the whole selection with this single category.
     */
    fun setCategoryFilter(categoryName: CategoryDataEntity) {
        selectedCategories.clear()
        selectedCategories.add(categoryName)
        view?.displayFilters(selectedCategories)
        filterDataItems()
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Shows loading, sends the v1 and then the v2 click event in sequence, and navigates once both
     * have been sent.
     */
    override fun handleItemClick(
        item: CategoryInfoEntity,
        sharedElements: Map<View, String>,
        isConnectionRequired: Boolean,
        fragmentNavigator: FragmentNavigator?,
    ) {
        view?.showLoading()
        launchCoroutine {
            try {
                trackRepository.sendHelixEventV1(
                    TrackEntityV1(
                        eventType = TrackEventType.CONTENT_CLICKED,
                        properties = mapOf(
                            "content_type" to item.getContentTypeForTracking(),
                            "content_uuid" to item.uuid
                        )
                    )
                )
                trackRepository.sendHelixEventV2(
                    event = TrackEntityV2(
                        type = TrackTypeEntityV2.TYPE_ACTION,
                        eventType = TrackEventTypeEntityV2.CONTENT_CLICK,
                        properties = TrackEntityPropertiesV2(
                            content = TrackEntityPropertiesContentV2(uuid = item.uuid)
                        )
                    )
                )
                inMain {
                    view?.hideLoading()
                    // Without a navigation command type or a navigator, the item opens natively;
                    // otherwise the command handler takes over.
                    if (item.navigationCommand?.type == null || fragmentNavigator == null) {
                        router.openNativeItem(
                            item = item,
                            sharedElements = sharedElements
                        )
                    } else {
                        navigationCommandHandler.handleNavigationCommand(
                            command = item.navigationCommand,
                            fragmentNavigator = fragmentNavigator
                        )
                    }
                }
            } catch (e: Throwable) {
                inMain {
                    view?.hideLoading()
                    // A no-connection dialog appears only when the caller needs a connection and
                    // the error is a no-connection error. Its retry calls handleItemClick again
                    // without passing isConnectionRequired, so the declared default applies.
                    if (isConnectionRequired && e.isNoConnectionError()) {
                        view?.showNoConnectionDialog(
                            dialogType = NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY,
                            onDismissListener = null,
                            repeatCallback = {
                                handleItemClick(
                                    item = item,
                                    sharedElements = sharedElements,
                                    fragmentNavigator = fragmentNavigator
                                )
                            }
                        )
                    } else {
                        // Any other failure is logged and navigation goes ahead as on success, so
                        // a failed tracking call does not stop the item from opening.
                        Timber.e(e)
                        view?.hideNoConnectionDialog()
                        if (item.navigationCommand?.type == null || fragmentNavigator == null) {
                            router.openNativeItem(
                                item = item,
                                sharedElements = sharedElements
                            )
                        } else {
                            navigationCommandHandler.handleNavigationCommand(
                                command = item.navigationCommand,
                                fragmentNavigator = fragmentNavigator
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
