package com.brilatix.modules.profile.view

import android.widget.CompoundButton
import com.brilatix.modules.profile.presenter.ProfilePresenter

class ProfileFragmentCheckedChangeListener(
    val fragment: ProfileFragment
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Every change reaches the presenter, including setChecked calls that change the state.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        (fragment.presenter as ProfilePresenter).handleLocalLoggerSwitch(isChecked)
    }
}
