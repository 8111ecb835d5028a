/*
 * Drives the filters screen. A coroutine loads the default building's audience-content categories
 * and shows them on the view, and the user's picks are kept in an insertion-ordered set.
 * Preselection, clicks and resets each edit that set and then send a full copy to the view.
 * applyFilters puts the set in a bundle under "selected_filter_categories" and hands it to the
 * router. bindView sets the view and unbindView clears it, so every view call tolerates its
 * absence.
 */
package com.brilatix.modules.filters.presenter

import android.os.Bundle
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class FiltersPresenter @Inject constructor(
    val router: FiltersContract.Router,
    val homeScreenContentRepository: HomeScreenContentRepository,
    val buildingsPublicRepository: BuildingsPublicRepository,
    val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), FiltersContract.Presenter {

    private var view: FiltersContract.View? = null
    /**
     * Clicks test membership by uuid, but addAll uses set equality, so entries that share a uuid
     * can still coexist here, and applyFilters drops such repeats.
     */
    private val selectedCategories = linkedSetOf<CategoryDataEntity>()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // This is an unchecked cast, so binding a view that is not a FiltersContract.View throws
        // ClassCastException.
        this.view = view as FiltersContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewCreated() {
        view?.showLoading()

        launchCoroutine {
            try {
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                val defaultBuildingUuid = defaultBuilding.uuid.orEmpty()

                val audienceContentCategories =
                    homeScreenContentRepository.loadHomeScreenCategories(
                        defaultBuildingUuid,
                        CategoryTypeEntity.AudienceContent
                    )

                // Results go back to the main thread before the view is touched, and a null
                // category list is shown as empty.
                inMain {
                    view?.hideLoading()
                    view?.setFiltersItems(audienceContentCategories.orEmpty())
                }
            } catch (error: Throwable) {
                Timber.e(error, "Can't load categories")

                inMain {
                    view?.hideLoading()
                }
            }
        }
        // These steps run right after the coroutine is launched and do not wait for it to finish.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.DISCOVER_FILTER)
    }

    override fun onViewDestroyed() {
    }

    override fun setPreselectedFilters(preselectedCategories: List<CategoryDataEntity>?) {
        preselectedCategories?.let {
            this.selectedCategories.addAll(it)
        }
        // The view is notified even when the argument is null.
        view?.onSelectedItemsChanged(selectedCategories.toList())
    }

    override fun applyFilters() {
        val resultData =
            Bundle().apply {
                // Keeps the first entry for each uuid in set order, so the uuids A, A, B give A
                // then B.
                val catsWithoutDuplicates = selectedCategories.distinctBy { it.uuid }
                putParcelableArrayList(
                    "selected_filter_categories",
                    ArrayList(catsWithoutDuplicates)
                )
            }
        router.sendSelectedFilters(resultData)
    }

    override fun onItemClick(item: CategoryDataEntity) {
        // Toggles by uuid: if any entry shares the item's uuid, all such entries are removed, and
        // otherwise the item is added.
        if (selectedCategories.any { it.uuid == item.uuid }) {
            selectedCategories.removeAll { it.uuid == item.uuid }
        } else {
            selectedCategories.add(item)
        }
        view?.onSelectedItemsChanged(selectedCategories.toList())
    }

    override fun resetFilters() {
        selectedCategories.clear()
        view?.onSelectedItemsChanged(selectedCategories.toList())
    }
}
