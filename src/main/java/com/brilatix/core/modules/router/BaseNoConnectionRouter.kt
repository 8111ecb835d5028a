package com.brilatix.core.modules.router

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment

/**
 * Shows the no-connection dialog in the given fragment manager, or dismisses it.
 */
interface BaseNoConnectionRouter {

    fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    )

    fun hideNoConnectionDialog(fragmentManager: FragmentManager)
}
