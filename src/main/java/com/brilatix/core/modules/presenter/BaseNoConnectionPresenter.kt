package com.brilatix.core.modules.presenter

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment

/**
 * Takes the view's no-connection requests and passes them to the router with the fragment manager.
 */
interface BaseNoConnectionPresenter {

    fun handleShowNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    )

    fun handleHideNoConnectionDialog(fragmentManager: FragmentManager)
}
