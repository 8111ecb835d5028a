/*
 * Bottom-sheet dialog fragment acting as the home floor View; it asks for no localization keys and
 * ignores text and loading callbacks.
 */
package com.brilatix.liftoff.modules.homefloor.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.liftoff.modules.homefloor.contract.LiftoffHomeFloorContract

class LiftoffHomeFloorFragment : BottomSheetDialogFragment(), LiftoffHomeFloorContract.View {

    /**
     * An empty key list means no localized texts are requested for this screen.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
