/*
 * Declares the company details screen's three roles: a view that receives a company, a router that
 * opens maps, URLs and actions, and a presenter that handles clicks, loads a company by UUID and
 * sends tracking events.
 */
package com.brilatix.modules.companydetails.contract

import com.brilatix.core.entities.track.v2.MerchantDirectoryProperties
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity

interface CompanyDetailsContract {

    interface View : BaseView {
        fun setCompany(company: CompanyEntity)
    }

    interface Router : BaseRouter {
        /**
         * Coordinates and address travel as strings, so a company missing them reaches this as
         * empty strings.
         */
        fun openCompanyMap(latitude: String, longitude: String, address: String)
        fun openCompanyUrl(url: String, title: String)
        fun openAction(url: String)
    }

    interface Presenter : BasePresenter {
        fun handleCompanyMapClick(company: CompanyEntity)
        fun handleCompanyUrlClick(company: CompanyEntity)
        fun handleActionClick(url: String)
        fun loadCompanyInfo(uuidCompany: String)
        fun trackEventHelixV2(eventType: TrackEventTypeEntityV2, properties: MerchantDirectoryProperties)
    }
}
