/*
 * Sits between the paths view and router: it keeps the bound view, loads localized strings once
 * the view is created, and forwards info clicks to the router unchanged.
 */
package com.brilatix.modules.shuttle.paths.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import javax.inject.Inject

class PathsPresenter @Inject constructor(
  private val router: PathsContract.Router,
  private val localizationProvider: LocalizedStringsProvider
): PathsContract.Presenter {

  private var view: PathsContract.View? = null

  override fun <ViewType : BaseView> bindView(view: ViewType) {
    // A view that is not a PathsContract.View is stored as null, so later view calls do nothing.
    this.view = view as? PathsContract.View
  }

  override fun unbindView() {
    view = null
  }

  override fun onViewCreated() {
    // With no bound view the keys are null and nothing loads.
    loadLocalization(view?.getLocalizationKeys())
  }

  override fun onViewDestroyed() {

  }

  override fun handleInfoClick(item: RouteEntity?) {
    router.openRouteInfo(item)
  }

  override fun loadLocalization(keys: List<String>?) {
    keys?.let {
      // The view is read when the callback runs, so a view unbound by then gets nothing.
      localizationProvider.getValues(it) { values ->
        view?.setLocalization(values)
      }
    }
  }
}
