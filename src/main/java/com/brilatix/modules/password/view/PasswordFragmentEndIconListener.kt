package com.brilatix.modules.password.view

import android.view.View

/**
 * The password field's end icon. It does nothing by itself: the show/hide label beside the field
 * drives the toggle, so the icon's own toggle is replaced by this listener.
 */
class PasswordFragmentEndIconListener(
    val switchId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
