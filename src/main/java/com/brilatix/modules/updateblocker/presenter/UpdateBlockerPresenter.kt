/*
 * Drives the update blocker screen. It holds a nullable reference to the bound view, collects
 * whitelabel data from the repository in a coroutine and shows the first entry, and forwards
 * market links to the router. bindView must run before loadData and onViewCreated, or their view
 * updates are skipped. unbindView clears the reference, so results that arrive later are dropped.
 */
package com.brilatix.modules.updateblocker.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter
import com.brilatix.services.TrackRepository
import com.brilatix.services.UpdateBlockerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class UpdateBlockerPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val updateBlockerRepository: UpdateBlockerRepository,
    private val router: UpdateBlockerRouter,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider

) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), UpdateBlockerContract.Presenter {

    /**
     * Null while unbound, and every access uses ?., so nothing reaches a detached view.
     */
    private var view: UpdateBlockerContract.View? = null
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null instead of throwing.
        this.view = view as? UpdateBlockerContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleMarketLink(url: String?) {
        // The url is passed through unchanged, including null.
        router.goToMarket(url)
    }

    override fun loadData() {
        view?.showLoading()
        launchCoroutine {
            try {
                updateBlockerRepository
                    .getUpdateBlockerWhitelabel("CORETRUST")
                    .collect { resource ->
                        inMain {
                            // LOADING emissions are ignored, so the spinner stays up until the
                            // first other status arrives. Any other status, error included, sets
                            // the data and hides loading. For example, a two-entity list shows the
                            // first entity, while an empty or null list sets null.
                            if (resource.status != Status.LOADING) {
                                view?.setData(resource.data?.firstOrNull())
                                view?.hideLoading()
                            }
                        }
                    }
            } catch (exception: Throwable) {
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys mean there is nothing to localize.
        if (keys == null) return
        localizationProvider.getValues(keys) {
            view?.setLocalization(it)
        }
    }

    override fun onViewCreated() {
        // With no bound view, or with a view returning null keys, the elvis return exits before
        // any lookup.
        loadLocalization(view?.getLocalizationKeys() ?: return)
    }

    override fun onViewDestroyed() {

    }


}
