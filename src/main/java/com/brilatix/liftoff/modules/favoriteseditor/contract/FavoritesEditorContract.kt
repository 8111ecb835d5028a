/*
 * Groups the favorites editor's presenter, router and view roles, each adding nothing beyond its
 * core base interface.
 */
package com.brilatix.liftoff.modules.favoriteseditor.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface FavoritesEditorContract {
    interface Presenter : BasePresenter

    interface Router : BaseRouter

    interface View : BaseView
}
