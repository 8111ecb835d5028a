/*
 * Narrows the generic view-all contract to TraitEntity and adds the matching no-connection base
 * role to each of the presenter, view and router. The view also launches phone, email and SMS
 * intents and handles non-standard URLs. The router holds one open method per kind of module that
 * a TraitEntity can lead to.
 */
package com.brilatix.modules.viewall.contract

import android.content.Context

import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.entities.trait.TraitEntity

interface ViewAllModulesContract {

    interface Presenter : BaseViewAllContract.Presenter<TraitEntity>, BaseNoConnectionPresenter

    interface View : BaseViewAllContract.View<TraitEntity>, BaseNoConnectionView {
        fun launchIntentForPhone(number: String)
        fun launchIntentForEmail(email: String)
        fun launchIntentForSms(number: String)

        fun handleNonStandardUrl(url: String)
    }

    interface Router : BaseViewAllContract.Router<TraitEntity>, BaseNoConnectionRouter {
        fun openOpenpathModule(entity: TraitEntity)
        /**
         * filteredTypes is optional and defaults to null when a caller passes only the entity.
         */
        fun openCompaniesModule(entity: TraitEntity, filteredTypes: String? = null)
        fun openCommunityForum()
        fun openGeneaModule(entity: TraitEntity)
        fun openMobileQrModule(entity: TraitEntity)
        /**
         * Unlike openWebItem, this takes a bare URL and title rather than a TraitEntity, plus a
         * flag that chooses the Gecko web engine.
         */
        fun openWebModuleWithToken(url: String, title: String?, useGeckoWebEngine: Boolean)
        fun openMicroFrontendItem(module: TraitEntity, isNavigationEnabled: Boolean)
        /**
         * The only open method here that needs the caller to pass in a Context and
         * ZendeskCredentials.
         */
        fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials)
        fun openDallanexMobileAccessModule(module: TraitEntity)
        fun openMobileAccessModule(entity: TraitEntity)
        fun openAmenitiesModule(entity: TraitEntity, title: String?)
        fun openAttendanceRequestModule(entity: TraitEntity)
        fun openDeepLink(module: TraitEntity)
        fun openShuttleModule()
        fun openLivesafeModule(entity: TraitEntity)
        fun openHidWalletModule(entity: TraitEntity)
        fun openSaltoModule(entity: TraitEntity)
        fun openHidModule(entity: TraitEntity)
        fun openStidModule(entity: TraitEntity)
        fun openZalmeLiaLandScreen(entity: TraitEntity)
    }
}
