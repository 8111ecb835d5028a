/*
 * Bottom-sheet dialog fragment acting as the landing page View; it asks for no localization keys
 * and ignores text and loading callbacks.
 */
package com.brilatix.liftoff.modules.landingpage.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.liftoff.modules.landingpage.contract.LiftoffContract

class LiftoffLandFragment : BottomSheetDialogFragment(), LiftoffContract.View {

    /**
     * With no keys, this screen requests no localized texts.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
