/*
 * Drives the company details screen by forwarding clicks to the router, loading a company through
 * CompaniesRepository into the bound view, and sending tracking events. The view is attached by
 * bindView and detached by unbindView. Every view call is null-safe, so results that arrive after
 * unbind are dropped.
 */
package com.brilatix.modules.companydetails.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.MerchantDirectoryProperties
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class CompanyDetailsPresenter @Inject constructor(
    private val companiesRepository: CompaniesRepository,
    private val router: CompanyDetailsContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), CompanyDetailsContract.Presenter {

    /**
     * Null until bindView gets a CompanyDetailsContract.View, and null again after unbindView.
     */
    private var view: CompanyDetailsContract.View? = null

    override fun handleCompanyMapClick(company: CompanyEntity) {
        // A missing latitude, longitude or address reaches the router as an empty string, never
        // null.
        router.openCompanyMap(company.latitude.orEmpty(), company.longitude.orEmpty(), company.address1.orEmpty())
    }

    override fun handleCompanyUrlClick(company: CompanyEntity) {
        router.openCompanyUrl(company.url.orEmpty(), company.name.orEmpty())
    }

    override fun handleActionClick(url: String) {
        router.openAction(url)
    }

    override fun loadCompanyInfo(uuidCompany: String) {
        // Loading is shown before the coroutine starts, and both the success branch and the
        // failure branch hide it, so the indicator does not stay up after a load finishes.
        view?.showLoading()
        launchCoroutine {
            try {
                val company = companiesRepository.getCompanyByUuid(uuidCompany)
                inMain {
                    view?.hideLoading()
                    view?.setCompany(company)
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load company by UUID")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun onViewCreated() {
        // Keys come from the bound view; with no view bound they are null, and loadLocalization
        // then skips the lookup.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.COMPANY)
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() {
        // no op
    }

    override fun <T : BaseView> bindView(view: T) {
        // A view that does not implement the contract View leaves the field null instead of
        // throwing.
        this.view = view as? CompanyDetailsContract.View
    }

    override fun trackEventHelixV2(
        eventType: TrackEventTypeEntityV2,
        properties: MerchantDirectoryProperties
    ) {
        // Failures are logged and swallowed, so a lost tracking event never reaches the caller.
        launchCoroutine {
            try {
                trackRepository.sendHelixEventV2(
                    TrackEntityV2(
                        type = TrackTypeEntityV2.TYPE_ACTION,
                        eventType = eventType,
                        properties = TrackEntityPropertiesV2(
                            merchantDirectoryProperties = properties
                        )
                    )
                )
            } catch (error: Throwable) {
                Timber.e(error, "Unable to track helix v2 event")
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { stringsKeys ->
            localizationProvider.getValues(stringsKeys) {
                // This callback updates the view only if one is still bound when it runs.
                view?.setLocalization(it)
            }
        }
    }
}
