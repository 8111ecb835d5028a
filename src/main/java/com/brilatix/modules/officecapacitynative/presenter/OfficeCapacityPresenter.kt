/*
 * Drives the office attendance screen by loading the default building and user info, fetching
 * office metadata for a chosen date, then fetching priorities, approval statuses, agreements and
 * requests before handing them all to the view. The view is held as nullable state, set by
 * bindView and cleared by unbindView, so every UI call is null-guarded and results that arrive
 * after unbinding are dropped. Results of background work reach the view inside inMain.
 * handleCreateClick forwards the date from the last loadData call, or the presenter's creation
 * time if loadData has not run.
 */
package com.brilatix.modules.officecapacitynative.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class OfficeCapacityPresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val officeCapacityRepository: OfficeCapacityRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: OfficeCapacityRouter,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), OfficeCapacityContract.Presenter {

    companion object {
        /**
         * Only the first agreement with this type becomes the policy shown with the requests;
         * agreements of other types are ignored.
         */
        const val ATTENDANCE_AGREEMENT_TYPE_POLICY: String = "policy"
    }

    /**
     * Stays null when the bound view does not implement the contract, which silently turns every
     * UI update into a no-op.
     */
    private var view: OfficeCapacityContract.View? = null

    private var date: Date = Date()


    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? OfficeCapacityContract.View
    }

    override fun handleCreateClick(toolbarTitle: String?) {
        router.goToCreateRequest(toolbarTitle, date)
    }

    override fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity) {
        router.openPolicyDetails(policyDetails)
    }
    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url, title)
    }

    /**
     * Shows loading synchronously, then has two failure scopes: a failure getting the building or
     * user info only hides loading, while a failure fetching metadata also shows the
     * company-not-associated dialog.
     */
    override fun loadData(date: Date) {
        view?.showLoading()

        this.date = date
        launchCoroutine {
            try {
                val buildingEntity = buildingsPublicRepository.getDefaultBuilding()
                // Takes the first emission that has data and is not LOADING; if the flow ends
                // without one, userInfo is null and both company and user UUIDs are sent as null.
                val userInfo = userInfoRepository.loadUserInfo().firstOrNull {
                    it.data != null && it.status != Status.LOADING
                }

                // The date is formatted as yyyy-MM-dd with Locale.US, so the request string uses
                // the same digits and pattern whatever the device locale.
                val getOfficeRequestEntity = GetOfficeRequestEntity(
                    userInfo?.data?.companyUuid,
                    buildingEntity.uuid,
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date),
                    userInfo?.data?.uuid
                )

                try {
                    val officeMetadata = officeCapacityRepository.getOfficeRequestsMetadata(getOfficeRequestEntity)

                    // loadRequestsData catches its own failures and only hides loading, so errors
                    // there never show the company dialog.
                    loadRequestsData(getOfficeRequestEntity, officeMetadata, date)
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Can't office requests metadata")

                    inMain {
                        view?.hideLoading()

                        view?.showCompanyNotAssociatedDialog()
                    }
                }

            } catch (throwable: Throwable) {
                Timber.e(throwable, "Can't load user info")

                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    private fun loadRequestsData(getRequestEntity: GetOfficeRequestEntity, officeMetadataEntity: OfficeMetadataEntity,
                                 date: Date) {
        launchCoroutine {
            try {
                // All four requests are started before any await, so they can overlap; an
                // exception from any await jumps to the catch below and nothing is sent to the
                // view.
                val priorities = asyncCoroutine {
                    officeCapacityRepository.getOfficePriorities()
                }
                val statuses = asyncCoroutine {
                    officeCapacityRepository.getOfficeApprovalStatuses()
                }
                val agreements = asyncCoroutine {
                    // A missing company UUID is sent as an empty string rather than skipping the
                    // call.
                    officeCapacityRepository.getOfficeAgreements(getRequestEntity.companyUuid ?: "")
                }
                val officeRequests = asyncCoroutine {
                    // With no matching emission this yields null, and the view then only has
                    // loading hidden, with no data set.
                    officeCapacityRepository.getOfficeRequests(getRequestEntity).firstOrNull {
                        it.data != null && it.status != Status.LOADING
                    }
                }

                val priorityList = priorities.await()
                val statusList = statuses.await()
                val agreementList = agreements.await()
                val officeRequestsResource = officeRequests.await()


                inMain {
                    view?.hideLoading()

                    officeRequestsResource?.let { resource ->
                        view?.let { currentView ->
                            val officeRequestList = resource.data
                            // With no policy-type agreement, null is passed to the view as the
                            // policy.
                            val policyAgreement = agreementList
                                .find { it.type == ATTENDANCE_AGREEMENT_TYPE_POLICY }
                                ?.let { OfficeAgreementPolicyEntity(it.uuid, it.description, it.isRequired, it.type) }

                            currentView.setRequestsData(officeMetadataEntity, officeRequestList, priorityList, statusList,
                                date, policyAgreement)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load requests data")

                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    /**
     * A null key list does nothing; the callback reads the view when it fires, so values arriving
     * after unbinding are dropped.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    /**
     * Requests the view's own localization keys and records the office attendance screen for
     * tracking.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.OFFICE_ATTENDANCE)
    }

    /**
     * Coroutines still running may finish afterwards, but their view calls become no-ops.
     */
    override fun unbindView() {
        this.view = null
    }

    override fun onViewDestroyed() {

    }
}
