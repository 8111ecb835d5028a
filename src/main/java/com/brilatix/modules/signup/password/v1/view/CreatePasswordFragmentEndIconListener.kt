package com.brilatix.modules.signup.password.v1.view

import android.view.View

/**
 * The password field's end icon. It does nothing by itself: the show/hide label beside the field
 * drives the toggle, so the icon's own toggle is replaced by this listener.
 */
class CreatePasswordFragmentEndIconListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
