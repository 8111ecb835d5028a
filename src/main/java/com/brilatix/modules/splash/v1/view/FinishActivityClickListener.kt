/*
 * Closes the splash fragment's host activity on any dialog button click, whichever button was
 * pressed.
 */
package com.brilatix.modules.splash.v1.view

import android.content.DialogInterface

class FinishActivityClickListener(val splashFragment: SplashV1Fragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        splashFragment.requireActivity().finish()
    }
}
