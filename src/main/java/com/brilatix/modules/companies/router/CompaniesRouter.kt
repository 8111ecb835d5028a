/*
 * Turns navigation requests from the companies screen into fragment changes. Finishing closes the
 * hosting activity, and opening a company builds a details fragment and pushes it through the
 * injected list fragment along with the shared-element views.
 */
package com.brilatix.modules.companies.router

import android.os.Bundle
import android.view.View
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.view.CompaniesFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import javax.inject.Inject

class CompaniesRouter @Inject constructor(
    private val fragment: CompaniesFragment
) : CompaniesContract.Router {

    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun openNativeItem(
        item: CompanyEntity,
        arguments: Bundle?,
        sharedElements: Map<View, String>,
        enableUiEnhancements: Boolean,
        priorPageViewUuid: String?
    ) {
        // priorPageViewUuid receives the list screen's page-view id, so both screens report the
        // same id.
        val nextFragment = CompanyDetailsFragment.newInstance(item, enableUiEnhancements, priorPageViewUuid)
        fragment.navigateToFragment(nextFragment, sharedElements, true)
    }
}
