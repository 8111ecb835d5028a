package com.brilatix.modules.main.view

import android.content.DialogInterface

// Dismisses the dialog; classId tells which screen registered the listener.
class MainFragmentDismissListener(private val classId: Int): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // Every branch dismisses the same way, so classId and the button index never change the
        // outcome.
        when (classId) {
            0 -> di.dismiss()
            1 -> di.dismiss()
            else -> di.dismiss()
        }
    }

}
