/*
 * A dialog button listener that just dismisses whichever dialog fired the click.
 */
package com.brilatix.modules.amenitydetails.view

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
