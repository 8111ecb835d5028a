/*
 * Declares the generic view, presenter and router roles of a view-all screen. Each role takes the
 * item type only as input (in), so a role can be narrowed to a concrete entity such as
 * TraitEntity.
 */
package com.brilatix.modules.viewall.contract

import android.os.Bundle

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator

interface BaseViewAllContract {

    interface View<in Type> : BaseView {
        fun setList(list: List<Type>, isGecinaBuilding: Boolean = false)
    }

    interface Presenter<in Type> : BasePresenter {
        /**
         * The defaults are no shared elements, a required connection and no fragmentNavigator.
         */
        fun handleItemClick(
            item: Type,
            sharedElements: Map<android.view.View, String> = emptyMap(),
            isConnectionRequired: Boolean = true,
            fragmentNavigator: FragmentNavigator? = null
        )
    }

    /**
     * Gives two ways to open an item, natively or as web content, and both take optional
     * arguments.
     */
    interface Router<in Type> : BaseRouter {
        fun openNativeItem(
            item: Type,
            arguments: Bundle? = null,
            sharedElements: Map<android.view.View, String> = emptyMap()
        )

        fun openWebItem(
            item: Type,
            arguments: Bundle? = null,
            sharedElements: Map<android.view.View, String> = emptyMap()
        )
    }
}
