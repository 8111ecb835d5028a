/*
 * Ties the companies screen's view, presenter and router together. The presenter loads company
 * pages and handles clicks and tracking. The view receives the resulting list, and the router
 * opens a single company, with shared-element views mapped to their transition names.
 */
package com.brilatix.modules.companies.contract

import android.os.Bundle
import com.brilatix.core.entities.track.v2.MerchantDirectoryProperties
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity

interface CompaniesContract {

    interface View: BaseView {
        /**
         * The list is nullable, so implementations must accept null.
         */
        fun setCompanies(companies: List<CompanyEntity>?)
    }

    interface Presenter: BasePresenter {
        /**
         * With no arguments this loads page 0 with no filters.
         */
        fun loadData(page: Int = 0, filters: String? = null)
        fun handleItemClick(company: CompanyEntity, listOfSharedElements: Map<android.view.View, String>, previousPageUuid: String?)
        fun trackEventHelixV2(event: TrackEventTypeEntityV2, properties: MerchantDirectoryProperties)
    }

    interface Router: BaseRouter {
        /**
         * isHeroImageAnimationEnabled and the shared-element map are passed together, so the
         * caller decides whether the transition runs.
         */
        fun openNativeItem(
            company: CompanyEntity,
            args: Bundle?,
            listOfSharedElements: Map<android.view.View, String>,
            isHeroImageAnimationEnabled: Boolean,
            previousPageUuid: String?
        )
    }
}
