package com.brilatix.core.modules.view

import android.content.DialogInterface
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment

/**
 * A view that can show and hide the no-connection dialog; repeatCallback runs on its retry button.
 */
interface BaseNoConnectionView {

    fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    )

    fun hideNoConnectionDialog()
}
