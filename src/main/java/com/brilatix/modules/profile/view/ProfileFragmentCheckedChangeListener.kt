/*
 * Passes every checked-state change to the profile presenter's local logger handler, whichever
 * button fired it.
 */
package com.brilatix.modules.profile.view

import android.widget.CompoundButton

class ProfileFragmentCheckedChangeListener(
    val fragment: ProfileFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.presenter.handleLocalLoggerSwitch(isChecked)
    }
}
