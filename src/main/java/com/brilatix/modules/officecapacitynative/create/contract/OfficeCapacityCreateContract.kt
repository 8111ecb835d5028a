/*
 * Defines the view, router and presenter roles of the office-capacity create screen. The presenter
 * loads data and pushes priorities and agreements to the view. It receives link, policy and submit
 * clicks and hands navigation to the router.
 */
package com.brilatix.modules.officecapacitynative.create.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity

interface OfficeCapacityCreateContract {

    interface View: BaseView {
        /**
         * Both lists are nullable, so the view must handle either one being absent.
         */
        fun setData(
            priorities: List<OfficePriorityEntity>?,
            agreements: List<OfficeAgreementEntity>?
        )

        fun showSuccessfulDialog()
    }

    interface Router: BaseRouter {
        fun openUrl(url: String, title: String?)
        fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity)
    }

    interface Presenter: BasePresenter {

        fun loadData()

        fun handleUrlClick(url: String, title: String?)

        fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity)

        /**
         * Every form field is nullable, and agreements arrive as a list of strings rather than
         * entities.
         */
        fun handleSubmitClick(
            department: String?,
            dateRequested: String?,
            arrivalTime: String?,
            priorityId: Int?,
            reason: String?,
            agreements: List<String>?
        )
    }
}
