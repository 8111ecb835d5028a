/*
 * Dispatches on classId, casting the captured presenter to the type each branch needs, so a
 * mismatched type throws ClassCastException. For id 0 the flag reaches the traits-loaded callback;
 * otherwise it goes straight into the credentials request.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.mobileaccess.modules.hid.presenter.HidPresenter

// Shared callback: id 0 loads traits on the home screen, any other id refreshes HID credentials
class HomePresenterLambda1(
        private val presenter: CommonPresenter,
        private val flag: Boolean,
        private val classId: Int
): Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                presenter as HomePresenter
                val onTraitsLoaded = HomePresenterLambda3(presenter, flag)
                presenter.launchCoroutine(block = { loadTraits(this, presenter, onTraitsLoaded) })
            }

            else -> {
                presenter as HidPresenter
                presenter.getActiveCredentials(null, flag)
            }
        }
    }
}
