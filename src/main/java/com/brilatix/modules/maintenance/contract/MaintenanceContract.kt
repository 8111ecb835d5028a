/*
 * Declares the view, presenter and router roles of the maintenance screen as nested interfaces,
 * each extending a shared base contract. The view receives building data and a list of trait
 * modules. The presenter loads data and handles module clicks. The router has one entry point per
 * destination, each taking the clicked TraitEntity.
 */
package com.brilatix.modules.maintenance.contract

import android.os.Bundle
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.trait.TraitEntity

interface MaintenanceContract {
    interface View : BaseView {
        fun setBuildingData(buildingEntity: BuildingEntity)
        /**
         * Implementations must handle a null list as well as an empty one.
         */
        fun setModules(items: List<TraitEntity>?, isVornado: Boolean)
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleModuleClick(module: TraitEntity, arguments: Bundle? = null)
    }

    interface Router : BaseRouter {
        fun openGeneaModule(module: TraitEntity)
        fun openHidModule(module: TraitEntity)
        fun openHidWalletModule(module: TraitEntity)
        fun openOpenpathModule(module: TraitEntity)
        fun openMobileAccessModule(module: TraitEntity)
        fun openMobileQrModule(module: TraitEntity)
        fun openStidModule(module: TraitEntity)
        fun openSaltoModule(module: TraitEntity)
        fun openDallanexMobileAccessModule(module: TraitEntity)
        fun openZalmeLiaLandScreen(module: TraitEntity)
    }
}
