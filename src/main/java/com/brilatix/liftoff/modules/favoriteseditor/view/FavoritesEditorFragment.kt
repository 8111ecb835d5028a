/*
 * Bottom-sheet dialog that acts as the favorites editor view.
 */
package com.brilatix.liftoff.modules.favoriteseditor.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.liftoff.modules.favoriteseditor.contract.FavoritesEditorContract

class FavoritesEditorFragment : BottomSheetDialogFragment(), FavoritesEditorContract.View {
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
