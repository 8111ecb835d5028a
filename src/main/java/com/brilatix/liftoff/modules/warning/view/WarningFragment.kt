/*
 * A bottom-sheet dialog fragment that serves as the warning contract's view; getLocalizationKeys
 * returns an empty list, so it asks for no texts.
 */
package com.brilatix.liftoff.modules.warning.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.liftoff.modules.warning.contract.WarningContract

class WarningFragment: BottomSheetDialogFragment(), WarningContract.View {
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
