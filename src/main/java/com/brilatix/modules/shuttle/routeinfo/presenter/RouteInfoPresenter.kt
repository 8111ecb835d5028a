/*
 * Holds a nullable view, fetches its localized strings when the view is created, and collects a
 * route flow in a coroutine, switching to the main thread to update the view. Calls made before
 * bindView or after unbindView reach no view.
 */
package com.brilatix.modules.shuttle.routeinfo.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.services.ShuttleRepository
import com.brilatix.services.TrackRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class RouteInfoPresenter @Inject constructor(
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(
    defaultCoroutinesScope, defaultDispatchersProvider, trackRepository
), RouteInfoContract.Presenter {

    private var view: RouteInfoContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement RouteInfoContract.View leaves the reference null, so no
        // updates are shown.
        this.view = view as? RouteInfoContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun loadRoute(routeId: String?) {
        view?.showLoading()
        launchCoroutine {
            try {
                // Each emitted route replaces the one shown, and loading is hidden again after
                // every emission.
                shuttleRepository.loadRoute(routeId).collect { route ->
                    inMain {
                        view?.setRoute(route)
                        view?.hideLoading()
                    }
                }
            } catch (ex: Throwable) {
                // Any failure from the flow only hides the spinner and is logged, so the view gets
                // no error state.
                inMain { view?.hideLoading() }
                Timber.e(ex, "Unable to load route")
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() { }

    override fun unbindView() {
        // Clears the reference so that coroutine results arriving later are dropped rather than
        // sent to a view that is gone.
        view = null
    }

}
