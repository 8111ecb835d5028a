/*
 * Declares the three roles of the amenities screen. The view receives category lists. The
 * presenter handles loading, item clicks and back presses. The router opens a tapped item with
 * optional arguments and shared-element views paired with their names.
 */
package com.brilatix.modules.amenities.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

interface AmenitiesContract {

	interface View : BaseView {
		fun setCategories(list: List<AmenityCategoryEntity>?)
	}

	interface Presenter : BasePresenter {
		/**
		 * Page defaults to 0, so callers may omit it for the first load.
		 */
		fun loadData(page: Int = 0)
		fun handleItemClick(item: AmenityEntity, sharedElements: Map<android.view.View, String>)
		fun handleBackButtonClick()
	}

	interface Router : BaseRouter {
		fun openNativeItem(item: AmenityEntity, arguments: Bundle?, sharedElements: Map<android.view.View, String>)
	}
}
