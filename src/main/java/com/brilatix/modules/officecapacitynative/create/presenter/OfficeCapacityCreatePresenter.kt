/*
 * Presents the office capacity request form: it loads the options the form needs, submits a
 * filled-in request and hands navigation to the router. A view is held only between bindView and
 * unbindView, so every view call is null-safe and is skipped while no view is bound. loadData and
 * handleSubmitClick both wait for user info that has data and is not loading. Each runs
 * independent repository calls in parallel with asyncCoroutine and switches with inMain before
 * touching the view. onViewCreated needs a bound view, because it reads the localization keys from
 * it.
 */
package com.brilatix.modules.officecapacitynative.create.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filter
import timber.log.Timber

@StabilityInferred(parameters = 0)
class OfficeCapacityCreatePresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val officeCapacityRepository: OfficeCapacityRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: OfficeCapacityCreateRouter,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    OfficeCapacityCreateContract.Presenter {

    /**
     * Nullable so the presenter can outlive its screen; set by bindView and cleared by unbindView.
     */
    private var view: OfficeCapacityCreateContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A safe cast, so a view that does not implement the contract leaves this null and the
        // presenter shows nothing.
        this.view = view as? OfficeCapacityCreateContract.View
    }

    override fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity) {
        router.openPolicyDetails(policyDetails)
    }

    override fun handleSubmitClick(
        department: String?,
        dateRequested: String?,
        arrivalTime: String?,
        priorityId: Int?,
        reason: String?,
        agreements: List<String>?,
    ) {
        // Shown before launching; both the success and the failure branch hide it again.
        view?.showLoading()
        launchCoroutine {
            try {
                // The building and user info requests start concurrently, and the office request
                // is sent only after both have been awaited.
                val building = asyncCoroutine { buildingsPublicRepository.getDefaultBuilding() }
                val userInfo =
                    asyncCoroutine {
                        userInfoRepository
                            .loadUserInfo()
                            .first { it.data != null && it.status != Status.LOADING }
                    }
                officeCapacityRepository.addOfficeRequest(
                    AddOfficeRequestBodyEntity(
                        companyUuid = userInfo.await().data?.companyUuid,
                        buildingUuid = building.await().uuid,
                        department = department,
                        dateRequested = dateRequested,
                        arrivalTime = arrivalTime,
                        priorityId = priorityId,
                        reason = reason,
                        agreements = agreements,
                    ),
                )
                inMain {
                    view?.hideLoading()
                    view?.showSuccessfulDialog()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to handle submit click")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleUrlClick(
        url: String,
        title: String?,
    ) {
        router.openUrl(url, title)
    }

    override fun loadData() {
        view?.showLoading()
        launchCoroutine {
            try {
                // Only emissions that have data and are not loading are collected (the flow starts
                // with a loading one). Each collected emission fetches priorities and agreements
                // again.
                userInfoRepository.loadUserInfo().filter { it.data != null && it.status != Status.LOADING }
                    .collect {
                        val priorities =
                            asyncCoroutine { officeCapacityRepository.getOfficePriorities() }
                        val agreements =
                            asyncCoroutine {
                                officeCapacityRepository.getOfficeAgreements(
                                    companyUuid = it.data?.companyUuid.orEmpty(),
                                )
                            }
                        // Awaited in order; a failure in either one leaves collect and goes to the
                        // catch below.
                        val prioritiesResponse = priorities.await()
                        val agreementsResponse = agreements.await()
                        inMain {
                            // Each later emission replaces the data set by the earlier one.
                            view?.setData(prioritiesResponse, agreementsResponse)
                            view?.hideLoading()
                        }
                    }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load UserInfo for office capacity")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys mean no localization is requested.
        keys?.let {
            localizationProvider.getValues(it) { localizedStrings ->
                view?.let { view ->
                    view.setLocalization(localizedStrings)
                }
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // The screen view is tracked each time the view is created.
        onScreenLoaded(TrackScreensV2.ATTENDANCE_REQUEST)
    }

    override fun onViewDestroyed() {
        // no op
    }

    override fun unbindView() {
        // Later view calls from work still in progress become no-ops.
        view = null
    }
}
