/*
 * Ends the favorites editor screen by finishing the activity that hosts the injected fragment.
 */
package com.brilatix.liftoff.modules.favoriteseditor.router

import com.brilatix.liftoff.modules.favoriteseditor.contract.FavoritesEditorContract
import com.brilatix.liftoff.modules.favoriteseditor.view.FavoritesEditorFragment
import javax.inject.Inject

class FavoritesEditorRouter @Inject constructor(
    private val fragment: FavoritesEditorFragment,
) : FavoritesEditorContract.Router {
    override fun finish() {
        // ?. skips the call when the fragment has no activity, for example after it is detached.
        fragment.activity?.finish()
    }
}
