/*
 * Presenter for the policy screen. It holds a nullable view reference between bindView and
 * unbindView. On view creation it asks the LocalizedStringsProvider for the view's keys and sends
 * the returned texts back to the view. Policy details pass straight through to the view.
 */
package com.brilatix.modules.officecapacitynative.policies.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter
import javax.inject.Inject

class OfficeCapacityPoliciesPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    router: OfficeCapacityPoliciesRouter
) : OfficeCapacityPoliciesContract.Presenter {

    private var view: OfficeCapacityPoliciesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null when the bound view does not implement this contract, so
        // every later view call does nothing.
        this.view = view as? OfficeCapacityPoliciesContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() = Unit

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // If keys is null, no lookup is made. The provider answers through a callback, so the
            // view may already be gone by then.
            localizationProvider.getValues(keys) { texts ->
                kotlin.runCatching { view?.setLocalization(texts) }
            }
        }
    }

    override fun handlePolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        view?.setPolicyDetails(policyDetails)
    }
}
