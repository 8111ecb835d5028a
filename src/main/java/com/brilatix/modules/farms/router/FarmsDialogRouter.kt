/*
 * Carries out the farms dialog's navigation. It builds the farm list screen's intent from the
 * fragment's host activity and starts it through a launcher supplied by the caller. It closes the
 * dialog by dismissing that same fragment.
 */
package com.brilatix.modules.farms.router

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.list.FarmListActivity
import com.brilatix.modules.farms.view.FarmsDialogFragment
import javax.inject.Inject

class FarmsDialogRouter @Inject constructor(
    @JvmField val fragment: FarmsDialogFragment
) : FarmsDialogContract.Router {

    override fun navigateToSelectorScreen(
        farms: List<FarmEntity>,
        selectedFarmPosition: Int,
        backButtonValue: String?,
        toolbarTitle: String?,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The selector's result goes to the callback registered with this launcher, not back to
        // the router.
        activityResultLauncher.launch(
            FarmListActivity.getIntent(
                fragment.activity,
                farms,
                selectedFarmPosition,
                backButtonValue,
                toolbarTitle
            )
        )
    }

    override fun finish() {
        // Ending the flow means dismissing the dialog fragment itself.
        fragment.dismiss()
    }

}
