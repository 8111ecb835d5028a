/*
 * Favorites editor presenter that Dagger builds through a constructor with no parameters, needing
 * no other bindings.
 */
package com.brilatix.liftoff.modules.favoriteseditor.presenter

import javax.inject.Inject
import com.brilatix.core.modules.view.BaseView
import com.brilatix.liftoff.modules.favoriteseditor.contract.FavoritesEditorContract

class FavoritesEditorPresenter @Inject constructor() : FavoritesEditorContract.Presenter {
    override fun onViewCreated() {

    }

    /**
     * The view argument is not stored, so unbindView has no reference to clear.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        
    }

    /**
     * A null keys list is accepted by the signature.
     */
    override fun loadLocalization(keys: List<String>?) {
        
    }

    override fun unbindView() {
        
    }

    override fun onViewDestroyed() {
        
    }
}
