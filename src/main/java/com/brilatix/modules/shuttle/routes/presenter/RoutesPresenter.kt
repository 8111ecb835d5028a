/*
 * Drives the routes screen: on view creation it requests localized texts, shows a spinner, then
 * collects the shuttle repository's route stream in a coroutine and passes each usable emission to
 * the view on the main thread. The view is held nullably between bindView and unbindView, so calls
 * made after unbinding are dropped. Item clicks go straight to the router.
 */
package com.brilatix.modules.shuttle.routes.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.services.ShuttleRepository
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RoutesPresenter @Inject constructor(
    private val router: RoutesContract.Router,
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), RoutesContract.Presenter {

    private var view: RoutesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type is stored as null, so later view calls do nothing.
        this.view = view as? RoutesContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleItemClick(item: RouteEntity?) {
        router.openRoute(item)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup; the texts reach the view only if it is still bound when the
        // callback runs.
        keys?.let {
            localizationProvider.getValues(keys) { texts ->
                view?.setLocalization(texts)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.showLoading()

        launchCoroutine {

            try {
                // Each qualifying emission replaces the shown list, and any exception from loading
                // or collecting lands in the catch below.
                shuttleRepository.loadRoutes()
                    .collect {
                        // Skip the initial loading emission that carries no data yet
                        if (it.data != null || it.status != Status.LOADING) {
                            inMain {
                                view?.hideLoading()
                                // When the status is not LOADING and data is null, null is passed
                                // to setRoutes.
                                view?.setRoutes(it.data)
                            }
                        }
                    }
            } catch (t: Throwable) {
                // Hides the spinner on failure so the screen does not stay loading; no routes are
                // set.
                inMain {
                    view?.hideLoading()
                }
                Timber.e(t, "Unable to load roads")
            }
        }
    }

    override fun onViewDestroyed() {

    }
}
