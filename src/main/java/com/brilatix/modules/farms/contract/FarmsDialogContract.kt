/*
 * Defines the roles of the farm selection dialog. The presenter takes the farms resource and the
 * user's select, close and remove actions, and it stores and reads the local logger switch. A
 * selector click carries the farm list, the position, the labels and a result launcher. The router
 * passes these on to a separate list screen. That screen's result comes back through
 * handleActivityResult. The view receives the farm list, the selected position and any updated,
 * removed or restored farm.
 */
package com.brilatix.modules.farms.contract

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.farm.FarmEntity

interface FarmsDialogContract {

    interface Presenter : BasePresenter {
        fun onSelectClick(farm: FarmEntity)
        fun onCloseClick()
        fun dialogHasBeenShown()
        /**
         * The launcher must be registered by the caller before this call, because the list
         * screen's result is delivered through it.
         */
        fun onSelectorButtonClick(
            farms: List<FarmEntity>,
            selectedFarmPosition: Int,
            backButtonValue: String?,
            toolbarTitle: String?,
            activityResultLauncher: ActivityResultLauncher<Intent>
        )

        fun removeSavedFarm()

        /**
         * Takes the result of the farm list screen opened by onSelectorButtonClick.
         */
        fun handleActivityResult(data: Intent?)

        fun handleFarmsResponse(farmsResponse: Resource<List<FarmEntity>>)
        fun saveLocalLoggerState(isChecked: Boolean)

        fun getLocalLoggerState(): Boolean
    }

    interface View : BaseView {
        /**
         * selectedFarm defaults to null, so the list can be set without marking a selection.
         */
        fun setFarms(farms: List<FarmEntity>, selectedFarm: FarmEntity? = null)
        fun farmHasBeenRemoved()
        fun farmHasBeenUpdated(farm: FarmEntity)
        fun handleSelectedFarmPosition(position: Int)
        fun handleRestoredFarm(farm: FarmEntity)
    }

    interface Router : BaseRouter {
        /**
         * Takes the same parameters as the presenter's onSelectorButtonClick, so they can be
         * forwarded unchanged.
         */
        fun navigateToSelectorScreen(
            farms: List<FarmEntity>,
            selectedFarmPosition: Int,
            backButtonValue: String?,
            toolbarTitle: String?,
            activityResultLauncher: ActivityResultLauncher<Intent>
        )
    }
}
