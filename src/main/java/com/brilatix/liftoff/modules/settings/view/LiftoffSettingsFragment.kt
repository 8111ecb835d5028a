/*
 * Bottom-sheet dialog fragment acting as the settings contract's view, with hooks for loading
 * state and localized texts.
 */
package com.brilatix.liftoff.modules.settings.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.liftoff.modules.settings.contract.LiftoffSettingsContract

class LiftoffSettingsFragment : BottomSheetDialogFragment(), LiftoffSettingsContract.View{
    /**
     * Names no keys needing localized text.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun showLoading() {
        
    }

    override fun hideLoading() {
        
    }

    override fun setLocalization(texts: Map<String, String>) {
        
    }
}
