/*
 * Main-screen presenter: onViewCreated takes the bound view's keys, fetches their texts through
 * the provider, and the callback gives the texts to the view and then asks it to show its dialog.
 * bindView must come first.
 */
package com.brilatix.liftoff.modules.liftoffmain.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.liftoff.modules.liftoffmain.contract.LiftoffMainContract
import javax.inject.Inject

class LiftoffMainPresenter @Inject constructor(
        private val localizationProvider: LocalizedStringsProvider
) : LiftoffMainContract.Presenter {

    private var view: LiftoffMainContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement LiftoffMainContract.View is stored as null, so nothing is
        // loaded or shown.
        this.view = view as? LiftoffMainContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list, as when no view is bound, skips the fetch.
        keys?.also {
            // The callback reads view when it runs, so after unbindView neither call reaches the
            // old view.
            localizationProvider.getValues(keys) { map ->
                view?.setLocalization(map)
                view?.showDialogUsingMockSdk()
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    override fun unbindView() {
        this.view = null
    }

}
