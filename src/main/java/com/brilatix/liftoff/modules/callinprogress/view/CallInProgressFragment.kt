/*
 * Bottom-sheet dialog that acts as the call-in-progress view.
 */
package com.brilatix.liftoff.modules.callinprogress.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.liftoff.modules.callinprogress.contract.CallInProgressContract

class CallInProgressFragment : BottomSheetDialogFragment(), CallInProgressContract.View {
    /**
     * The empty list means no localization texts are asked for, so setLocalization has nothing to
     * expect.
     */
    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override fun setLocalization(texts: Map<String, String>) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
