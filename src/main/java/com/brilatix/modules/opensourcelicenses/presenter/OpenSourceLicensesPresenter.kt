/*
 * Drives the license list screen. Once the view is created, it requests localized strings and then
 * loads licenses inside launchCoroutine, pushing the result into the bound view. The view
 * reference is held only between bindView and unbindView, and every update uses a null-safe call,
 * so results that arrive after unbinding are dropped. Taps are passed straight to the router.
 */
package com.brilatix.modules.opensourcelicenses.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.services.OpenSourceLicensesRepository
import com.brilatix.services.TrackRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class OpenSourceLicensesPresenter @Inject constructor(
        private val router: OpenSourceLicensesContract.Router,
        private val openSourceLicensesRepository: OpenSourceLicensesRepository,
        private val localizationProvider: LocalizedStringsProvider,
        trackRepository: TrackRepository,
        @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
        @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
):CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), OpenSourceLicensesContract.Presenter {

    private var view: OpenSourceLicensesContract.View? = null

    override fun <View : BaseView> bindView(view: View) {
        // A view that does not implement the contract View leaves the reference null, which turns
        // all later view updates into no-ops.
        this.view = view as? OpenSourceLicensesContract.View
    }

    override fun handleItemClick(item: OpenSourceLicenseEntity) {
          router.openLicenseItem(item)
    }

    override fun loadData() {
        // Loading is shown before the coroutine starts and is hidden on both the success and
        // failure paths.
        this.view?.showLoading()
        launchCoroutine {
            try {
                val items = openSourceLicensesRepository.loadLicenses()
                inMain {
                    view?.setModules(items)
                    view?.hideLoading()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load licenses")
                inMain {  view?.hideLoading() }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) { view?.setLocalization(it) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        loadData()
    }

    override fun unbindView() {
        this.view = null
    }

}
