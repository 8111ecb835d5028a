/*
 * Carries out the HID wallet screen's navigation through the host activity of the injected
 * fragment.
 */
package com.brilatix.mobileaccess.modules.hidwallet.router

import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.mobileaccess.modules.hidwallet.contract.HidWalletContract
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment

import javax.inject.Inject

class HidWalletRouter @Inject constructor(
    private val fragment: HidWalletFragment
) : HidWalletContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openEmailApp(emailAddress: String, subject: String?, text: String?) {
        // fragment.activity is null once the fragment is detached, and the single address goes to
        // sendEmail as a one-element array.
        sendEmail(fragment.activity, arrayOf(emailAddress), subject = subject, text = text)
    }
}
