/*
 * Drives the amenities list screen. When the view is created, it asks for localized strings, loads
 * amenity categories for the default building and reports a screen view. Loading runs in a
 * coroutine that collects a repository flow and updates the bound view inside inMain blocks. The
 * view reference lives only between bindView and unbindView, so every view call is null-safe. The
 * hasNext flag blocks later loads once the repository signals that all entities were fetched.
 */
package com.brilatix.modules.amenities.presenter

import android.content.SharedPreferences
import android.view.View
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class AmenitiesPresenter @Inject constructor(
	private val router: AmenitiesContract.Router,
    private val amenitiesRepository: AmenitiesRepository,
	private val buildingsPublicRepository: BuildingsPublicRepository,
	private val sharedPreferences: SharedPreferences,
	private val localizationProvider: LocalizedStringsProvider,
	trackRepository: TrackRepository,
	@DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
	@DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
): CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
	AmenitiesContract.Presenter {

	companion object {
		private const val HQO_APP_INSTANCE_KEY = "HqOAppInstanceUUID"
	}

	private var view: AmenitiesContract.View? = null

	/**
	 * Cleared only when the repository throws its all-entities exception; after that, loadData
	 * does nothing.
	 */
	private var hasNext = true

    override fun <ViewType : BaseView> bindView(view: ViewType) {
		// A view that does not implement the contract leaves this null, so later view calls become
		// no-ops.
		this.view = view as? AmenitiesContract.View
	}

	override fun handleItemClick(item: AmenityEntity, sharedElements: Map<View, String>) {
		router.openNativeItem(item, null, sharedElements)
	}

	override fun handleBackButtonClick() {
		router.finish()
	}

	override fun loadData(page: Int) {
		if (hasNext) {
			view?.showLoading()
			launchCoroutine {
				try {
					// A failure here is caught by the outer handler, which logs it as a building
					// failure rather than an amenities failure.
					val uuid = buildingsPublicRepository.getDefaultBuilding().uuid
					try {
						amenitiesRepository.loadAmenitiesByCategory(uuid ?: "", page)
							.collect {
								inMain {
									// Only a SUCCESS emission with data updates the list and hides
									// loading. A non-success emission with data leaves loading
									// visible, and an emission with null data just hides loading.
									it.data?.let { data ->
										if (it.status == Status.SUCCESS) {
											view?.setCategories(data)
											view?.hideLoading()
										}
									} ?: view?.hideLoading()
								}
							}
					} catch (throwable: Throwable) {
						// Every load failure clears the list. Only the all-entities exception is
						// not logged, and it also stops further paging.
						inMain {
							view?.hideLoading()
							view?.setCategories(emptyList())
						}
						if (throwable is AmenitiesRepositoryImpl.AmenitiesAllEntitiesException) {
							hasNext = false
						} else {
							Timber.e(throwable, "Unable to load amenities")
						}
					}
				} catch(throwable: Throwable) {
					Timber.e(throwable, "Unable to get default building")
					inMain {
						view?.hideLoading()
						view?.setCategories(emptyList())
					}
				}
			}
		}
	}

	override fun loadLocalization(keys: List<String>?) {
		keys?.let {
			// The callback forwards the resolved key-to-string map to the view.
			localizationProvider.getValues(keys, { strings ->
				onLocalizationLoaded(strings)
			})
		}
	}

	private fun onLocalizationLoaded(localization: Map<String, String>) {
		view?.setLocalization(localization)
	}

	override fun onViewCreated() {
		loadLocalization(view?.getLocalizationKeys())
		loadData()
		onScreenLoaded(TrackScreensV2.AMENITY_LIST)
	}

	override fun onViewDestroyed() {

	}

	override fun unbindView() {
		// Unbinding also removes the stored app-instance entry from preferences before dropping
		// the view.
		sharedPreferences.edit().remove(HQO_APP_INSTANCE_KEY).apply()
		view = null
	}
}
