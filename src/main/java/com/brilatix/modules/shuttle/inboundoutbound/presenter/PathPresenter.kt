/*
 * Drives the screen that lists a route path's stops. It keeps a nullable view reference between
 * bindView and unbindView and fills in localized text once the view is created. It loads stops
 * from the shuttle repository inside a coroutine and hands stop clicks to the router. Every view
 * call goes through the nullable reference, so results that arrive after unbindView are dropped.
 */
package com.brilatix.modules.shuttle.inboundoutbound.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.services.ShuttleRepository
import com.brilatix.services.TrackRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class PathPresenter @Inject constructor(
    private val router: PathContract.Router,
    private val repository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
): CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    trackRepository
), PathContract.Presenter {

    private var view: PathContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement PathContract.View leaves the reference null, which turns
        // later view updates into no-ops.
        this.view = view as? PathContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // Null keys, whether from an unbound view or from the view itself, skip the lookup.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    override fun handleStopClick(routeEntity: RouteEntity?, pathId: String?, pathName: String?, item: StopEntity?) {
        // Only the stop's id goes to the router, so a null item passes a null id.
        router.openStop(routeEntity, pathId, pathName, item?.id)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { localizationMap ->
                view?.setLocalization(localizationMap)
            }
        }
    }

    override fun loadStops(routeId: String?, pathId: String?) {
        // Shown before the coroutine launches; every emitted route or a failure hides it again.
        view?.showLoading()
        launchCoroutine {
            try {
                repository.loadInboundOutboundRoutes(
                    routeId = routeId,
                    pathId = pathId,
                ).collect { routeEntity ->
                    inMain {
                        // A route with null stops keeps the current list but still hides the
                        // loading indicator.
                        routeEntity.stops?.let { stops -> view?.setStops(stops) }
                        view?.hideLoading()
                    }
                }
            } catch (exception: Throwable) {
                inMain {
                    view?.hideLoading()
                }
                // Failures are only logged, and the view gets no error state beyond hiding the
                // indicator.
                Timber.e(exception, "Unable to load stops")
            }
        }
    }
}
