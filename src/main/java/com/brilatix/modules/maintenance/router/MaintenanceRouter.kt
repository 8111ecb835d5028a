/*
 * Routes requests from the maintenance screen to screens opened from the injected fragment's host
 * activity. Each open method starts one access screen through that activity class's navigate
 * helper, and finish closes the host activity. The router holds no state beyond the fragment
 * reference, so it only works while that fragment is attached.
 */
package com.brilatix.modules.maintenance.router

import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.genea.GeneaActivity
import com.brilatix.mobileaccess.modules.hid.HidActivity
import com.brilatix.mobileaccess.modules.hidwallet.HidWalletActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.mobileqr.MobileQrActivity
import com.brilatix.mobileaccess.modules.openpath.OpenpathActivity
import com.brilatix.mobileaccess.modules.salto.SaltoActivity
import com.brilatix.mobileaccess.modules.stid.StidActivity
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandActivity
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.view.MaintenanceFragment

import javax.inject.Inject

/**
 * Gets the fragment through its injected constructor, so every route is tied to that one fragment
 * instance and whatever activity it currently has.
 */
class MaintenanceRouter @Inject constructor(val fragment: MaintenanceFragment) : MaintenanceContract.Router {

    override fun finish() {
        // Because of the safe call, finish does nothing while the fragment has no activity, for
        // example after it has been detached.
        fragment.activity?.finish()
    }

    override fun openGeneaModule(module: TraitEntity) {
        // Passes the host activity, which may be null, straight to the navigate helper. Every open
        // method below follows the same pattern.
        GeneaActivity.navigate(fragment.activity)
    }

    override fun openHidModule(module: TraitEntity) {
        HidActivity.navigate(fragment.activity)
    }

    override fun openHidWalletModule(module: TraitEntity) {
        HidWalletActivity.navigate(fragment.activity)
    }

    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    override fun openMobileAccessModule(module: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openMobileQrModule(module: TraitEntity) {
        MobileQrActivity.navigate(fragment.activity)
    }

    override fun openOpenpathModule(module: TraitEntity) {
        OpenpathActivity.navigate(fragment.activity)
    }

    override fun openSaltoModule(module: TraitEntity) {
        SaltoActivity.navigate(fragment.activity)
    }

    override fun openStidModule(module: TraitEntity) {
        StidActivity.navigate(fragment.activity)
    }

    override fun openZalmeLiaLandScreen(module: TraitEntity) {
        ZalmeLiaLandActivity.navigate(fragment.activity)
    }
}
