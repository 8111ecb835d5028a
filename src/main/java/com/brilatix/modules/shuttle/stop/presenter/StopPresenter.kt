/*
 * Drives the stop screen. It keeps a nullable reference to the bound view, requests localized
 * strings when the view is created, and loads a stop from ShuttleRepository in a coroutine,
 * switching to the main thread for each UI update. bindView must come first for results to reach
 * the view, and after unbindView all updates are dropped.
 */
package com.brilatix.modules.shuttle.stop.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.services.ShuttleRepository
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class StopPresenter @Inject constructor(
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) :
    CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), StopContract.Presenter {

    private var view: StopContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the reference null, so later updates are ignored instead
        // of failing.
        this.view = view as? StopContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationProvider.getValues(it, { view?.setLocalization(it) }) }
    }

    override fun loadStop(routeId: String?, pathId: String?, stopId: String?) {
        view?.showLoading()
        launchCoroutine {
            try {
                // Each value the flow emits hides the loader and replaces the shown stop, so
                // several emissions update the screen several times.
                shuttleRepository.loadStop(routeId, pathId, stopId).collect { stopEntity ->
                    inMain {
                        view?.hideLoading()
                        view?.setStop(stopEntity)
                    }
                }
            } catch (ex: Throwable) {
                inMain {
                    view?.hideLoading()
                }
                Timber.e(ex, "Unable to load stop")
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() = Unit

    override fun unbindView() {
        view = null
    }
}
