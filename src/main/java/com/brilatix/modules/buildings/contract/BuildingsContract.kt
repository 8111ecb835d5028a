/*
 * Declares the roles of the buildings screen. The presenter handles saving a building, loading and
 * applying a default building, opening the splash flow and showing a saved toast. The view shows
 * the buildings, the default building, theme images and that toast. The router leaves for the
 * splash screen, taking the same two nullable bitmaps as the presenter's openSplash.
 */
package com.brilatix.modules.buildings.contract

import android.graphics.Bitmap
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.theme.ThemeEntity

interface BuildingsContract {
    interface Presenter: BasePresenter {
        fun handleSavePrimaryBuildingButtonClick(building: BuildingEntity)
        fun loadDefaultBuildingConfig(buildingUuid: String)
        fun handleDefaultBuilding(building: BuildingEntity)
        fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)
        fun showBuildingSavedToast()
    }

    interface View: BaseView {
        fun onDefaultBuildingIdUpdated(building: BuildingEntity)
        fun setDefaultBuilding(building: BuildingEntity)
        /**
         * The list parameter is nullable, so implementations must handle a null list as well as an
         * empty one.
         */
        fun setBuildings(buildings: List<BuildingEntity>?)
        fun loadThemeImages(themeEntity: ThemeEntity?)
        fun showBuildingSavedToast(show: Boolean)
    }

    interface Router: BaseRouter {
        fun openSplashScreen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)
    }
}
