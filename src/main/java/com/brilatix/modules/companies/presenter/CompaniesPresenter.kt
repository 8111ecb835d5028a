/*
 * Drives the companies directory screen: loads paged company lists for the default building,
 * pushes them and the loading state to a bound view, fetches localized strings, opens a tapped
 * company through the router and sends tracking events. A view must be bound before loadData or
 * onViewCreated shows anything, because every view call goes through a nullable reference.
 * Background work runs through launchCoroutine, and view updates are wrapped in inMain.
 */
package com.brilatix.modules.companies.presenter

import android.content.SharedPreferences
import android.view.View
import com.brilatix.app.data.companies.repositories.BaseCompaniesRepositoryImpl
import com.brilatix.core.data.repository.Status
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
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class CompaniesPresenter @Inject constructor(
    private val router: CompaniesContract.Router,
    private val companiesRepository: CompaniesRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), CompaniesContract.Presenter {

    /**
     * Null until bindView succeeds and again after unbindView, so every view call here is a safe
     * call that silently does nothing when unbound.
     */
    private var view: CompaniesContract.View? = null

    /**
     * Starts true and is set false only when the repository throws CompaniesAllEntitiesException;
     * nothing here resets it, so afterwards loadData is a no-op for this presenter instance.
     */
    private var hasNext: Boolean = true

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement CompaniesContract.View leaves the reference null rather
        // than throwing.
        this.view = view as? CompaniesContract.View
    }

    override fun unbindView() {
        // The preference entry is removed on every unbind, before the view reference is dropped;
        // apply() commits it asynchronously.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()

        view = null
    }

    override fun handleItemClick(item: CompanyEntity, sharedElements: Map<View, String>, priorPageViewUuid: String?) {
        // The second argument is always null and hero image animation is always on; only the
        // company, shared elements and prior page id vary.
        router.openNativeItem(
            company = item,
            null,
            listOfSharedElements = sharedElements,
            isHeroImageAnimationEnabled = true,
            previousPageUuid = priorPageViewUuid
        )
    }

    override fun loadData(page: Int, filteredTypes: String?) {
        if (hasNext) {
            view?.showLoading()
            launchCoroutine {
                try {
                    // A default building with a null uuid still loads, with an empty string passed
                    // as the building id.
                    val buildingUuid = buildingsPublicRepository.getDefaultBuilding().uuid ?: ""
                    companiesRepository.loadCompanies(buildingUuid, page, filteredTypes).collect { resource ->
                        inMain {
                            // Data alone decides hiding: non-null data with SUCCESS sets the list
                            // and hides loading, null data hides loading whatever the status, and
                            // non-null data with another status leaves the spinner showing until a
                            // later emission.
                            resource.data?.let {
                                if (resource.status == Status.SUCCESS) {
                                    view?.apply {
                                        setCompanies(it)
                                        hideLoading()
                                    }
                                }
                            } ?: view?.hideLoading()
                        }
                    }
                } catch (e: Throwable) {
                    // Every failure, including the end-of-list signal, clears loading and hands
                    // the view an empty list before hasNext is decided.
                    inMain {
                        view?.apply {
                            hideLoading()
                            setCompanies(emptyList())
                        }
                    }
                    // This exception signals that every company has already been loaded, so paging stops
                    when (e) {
                        is BaseCompaniesRepositoryImpl.CompaniesAllEntitiesException -> hasNext = false
                        else -> Timber.e(e, "Unable to load companies")
                    }
                }
            }
        }
    }

    /**
     * Null keys skip the request and return Unit; strings reach the view only if one is bound when
     * the callback fires.
     */
    override fun loadLocalization(keys: List<String>?) = keys?.let {
        localizationProvider.getValues(it) { strings ->
            view?.apply {
                setLocalization(strings)
            }
        }
    } ?: Unit

    override fun onViewCreated() {
        // Localization keys are read from the view, so onViewCreated must follow bindView or no
        // strings are requested.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(screen = TrackScreensV2.COMPANY_DIRECTORY)
    }

    override fun onViewDestroyed() {
    }

    /**
     * Sends the properties as an ACTION event wrapped in TrackEntityPropertiesV2; send failures
     * are logged and never reach the caller.
     */
    override fun trackEventHelixV2(eventType: TrackEventTypeEntityV2, properties: MerchantDirectoryProperties) {
        launchCoroutine {
            try {
                trackRepository.sendHelixEventV2(
                    TrackEntityV2(
                        type = TrackTypeEntityV2.TYPE_ACTION,
                        eventType = eventType,
                        properties = TrackEntityPropertiesV2(
                            merchantDirectoryProperties = properties,
                        )
                    )
                )
            } catch (e: Throwable) {
                Timber.e(e, "Unable to track event")
            }
        }
    }
}
