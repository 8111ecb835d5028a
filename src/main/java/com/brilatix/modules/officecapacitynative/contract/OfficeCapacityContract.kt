/*
 * Declares the view, presenter and router roles of the office capacity screen, each extending its
 * core base interface. The presenter's loadData gathers everything for one date and hands it to
 * the view in one setRequestsData call, while clicks reach the presenter and navigation goes out
 * through the router.
 */
package com.brilatix.modules.officecapacitynative.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import java.util.Date

interface OfficeCapacityContract {
    interface View : BaseView {
        /**
         * Metadata, requests and policy details may be null, while priorities and approval
         * statuses are non-null lists; the loaded date is handed back with the data.
         */
        fun setRequestsData(
            officeMetadata: OfficeMetadataEntity?,
            officeRequests: List<OfficeRequestEntity>?,
            priorities: List<OfficePriorityEntity>,
            approvalStatuses: List<OfficeApprovalStatusEntity>,
            date: Date,
            policyDetails: OfficeAgreementPolicyEntity?
        )

        fun showCompanyNotAssociatedDialog()
    }

    interface Presenter : BasePresenter {
        fun handleCreateClick(toolbarTitle: String?)
        fun handleUrlClick(url: String, title: String?)

        fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity)

        fun loadData(date: Date)
    }

    interface Router : BaseRouter {
        fun openUrl(url: String, title: String?)

        fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity)

        /**
         * Needs a date that handleCreateClick does not receive, so the presenter has to supply one
         * itself.
         */
        fun goToCreateRequest(toolbarTitle: String?, date: Date)
    }
}
