package com.brilatix.core.modules.presenter

import com.brilatix.core.modules.view.BaseView

/**
 * The life of a presenter: bound to its view, told when the view is created and destroyed, then
 * unbound.
 */
interface BasePresenter {

    fun <ViewType : BaseView> bindView(view: ViewType)

    fun unbindView()

    fun onViewCreated()

    fun onViewDestroyed()

    fun loadLocalization(keys: List<String>?)
}
