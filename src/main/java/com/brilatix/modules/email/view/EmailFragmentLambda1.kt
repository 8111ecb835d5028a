package com.brilatix.modules.email.view

import android.content.DialogInterface

/**
 * A dialog button listener switched on classId, in the form of the other saved listeners; id 1, the
 * one its caller uses, closes the dialog.
 */
class EmailFragmentLambda1(private val classId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            1 -> dialog.dismiss()
        }
    }
}
