/*
 * Drives the primary-building selection screen. On view creation it loads localization and
 * buildings, shows them deduplicated by uuid, and marks the primary building. Saving a choice
 * stores it as the default building, shows a saved toast that hides itself after four seconds, and
 * passes the change on to the view only when the building differs. The view lives in a nullable
 * field set by bindView and cleared by unbindView, so each view call is a safe call that does
 * nothing while unbound. Coroutine work switches to inMain before touching the view, and its
 * failures are logged and end the loading state.
 */
package com.brilatix.modules.buildings.presenter

import android.graphics.Bitmap
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.plus
import timber.log.Timber

class BuildingsPresenter @Inject constructor(
    private val router: BuildingsContract.Router,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    BuildingsContract.Presenter {
    /**
     * Nullable so that results arriving after unbindView are dropped instead of reaching a
     * detached view.
     */
    private var view: BuildingsContract.View? = null
    /**
     * Job of the pending hide-toast timer, kept so a new save can cancel it and restart the
     * four-second wait instead of an older timer hiding the new toast early.
     */
    private var hideBuildingToastDisposable: CompletableJob? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding any BaseView that is not a BuildingsContract.View throws
        // ClassCastException.
        this.view = view as BuildingsContract.View
    }

    override fun handleDefaultBuilding(building: BuildingEntity) {
        view?.setDefaultBuilding(building)
    }

    override fun handleSavePrimaryBuildingButtonClick(building: BuildingEntity) {
        view?.showLoading()
        launchCoroutine {
            try {
                // Read before the update so the comparison below sees the previous default, not
                // the one just written.
                val currentBuilding = buildingsPublicRepository.getDefaultBuilding()
                // A building with a null uuid is stored as an empty string.
                buildingsPublicRepository.updateDefaultBuildingUuid(building.uuid ?: "", true)

                inMain {
                    showBuildingSavedToast()

                    // Re-saving the current building only clears the spinner; for a different
                    // building the view is told of the update and hideLoading is not called here.
                    if (building.uuid == currentBuilding.uuid) {
                        view?.hideLoading()
                    } else {
                        view?.onDefaultBuildingIdUpdated(building)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to select building")
                inMain { view?.hideLoading() }
            }
        }
    }

    override fun loadDefaultBuildingConfig(buildingUuid: String) {
        launchCoroutine {
            try {
                themeRepository.loadTheme(buildingUuid).collect { response ->
                    if (response.status == Status.SUCCESS || response.status == Status.ERROR) {
                        inMain { view?.loadThemeImages(response.data) }
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load theme")
                inMain { view?.hideLoading() }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing, so setLocalization is never called.
        keys?.let {
            localizationProvider.getValues(keys, ::obtainLocalization)
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.showLoading()

        launchCoroutine {
            try {
                // Stops collecting at the first successful emission; if the flow ends without one,
                // buildings is null and setBuildings receives null.
                val buildings = buildingsPublicRepository.loadBuildings().firstOrNull { response ->
                    response.status == Status.SUCCESS
                }

                val defaultBuilding = buildingsPublicRepository.getPrimaryBuilding()

                inMain {
                    view?.run {
                        // distinctBy keeps the first building per uuid, so A, B, A2 with A and A2
                        // sharing a uuid yields A, B.
                        setBuildings(buildings?.data?.distinctBy { it.uuid })
                    }
                    view?.hideLoading()
                    // Runs after hideLoading and marks the primary building through
                    // setDefaultBuilding.
                    handleDefaultBuilding(defaultBuilding)
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load buildings")
                inMain { view?.hideLoading() }
            }
        }

        // Runs immediately, without waiting for the buildings to load.
        onScreenLoaded(TrackScreensV2.PRIMARY_BUILDING_SELECTION)
    }

    override fun onViewDestroyed() {
        // no-op
    }

    private fun obtainLocalization(strings: Map<String, String>) {
        view?.setLocalization(strings)
    }

    /**
     * Tells whether the user's session still reaches the backend: the user's buildings load
     * (true when there are any); a failed call goes to errorMethod.
     */
    fun checkIfAuthenticated(successMethod: (Boolean) -> Unit, errorMethod: (Throwable) -> Unit) {
        launchCoroutine {
            try {
                val buildings = buildingsPublicRepository.loadRemoteBuildings()
                // An empty list reports false; the callback runs on the main dispatcher.
                inMain { successMethod(buildings.isNotEmpty()) }
            } catch (e: Throwable) {
                inMain { errorMethod(e) }
            }
        }
    }

    override fun unbindView() {
        // Pending coroutines keep running but their view calls become no-ops.
        view = null
    }

    override fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        // Runs on the main dispatcher because it calls the view and router directly, without
        // inMain.
        launchCoroutine(context = defaultDispatchersProvider.main) {
            view?.hideLoading()
            router.openSplashScreen(backgroundBitmap, logoBitmap)
        }
    }

    override fun showBuildingSavedToast() {
        view?.showBuildingSavedToast(true)
        // Cancels the earlier timer so it cannot hide the toast shown just above.
        hideBuildingToastDisposable?.cancel()

        val job = Job()
        // A fresh Job joined to the scope lets the next call cancel this timer alone, leaving
        // other work in the shared scope running.
        launchCoroutine(defaultCoroutinesScope + job, context = defaultDispatchersProvider.io) {
            try {
                // The toast stays visible for 4000 ms after the most recent save.
                delay(4000L)
                inMain { view?.showBuildingSavedToast(false) }
            } catch (e: Throwable) {
                inMain { view?.showBuildingSavedToast(false) }
            }
        }
        hideBuildingToastDisposable = job
    }
}
