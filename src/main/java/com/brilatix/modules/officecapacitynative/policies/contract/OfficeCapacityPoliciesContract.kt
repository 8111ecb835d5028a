/*
 * Defines the MVP roles for a screen that shows one office agreement policy. The presenter takes
 * the policy entity and passes it to the view's setPolicyDetails, and the router adds nothing
 * beyond BaseRouter.
 */
package com.brilatix.modules.officecapacitynative.policies.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

interface OfficeCapacityPoliciesContract {
    interface View : BaseView {
        fun setPolicyDetails(policyDetails: OfficeAgreementPolicyEntity)
    }

    interface Presenter : BasePresenter {
        fun handlePolicyDetails(policyDetails: OfficeAgreementPolicyEntity)
    }

    interface Router : BaseRouter
}
