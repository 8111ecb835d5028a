/*
 * Routes from StidFragment. finish closes its host activity, and openEmailApp opens an email
 * composer for one recipient.
 */
package com.brilatix.mobileaccess.modules.stid.router

import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.mobileaccess.modules.stid.contract.StidContract
import com.brilatix.mobileaccess.modules.stid.view.StidFragment

import javax.inject.Inject

class StidRouter @Inject constructor(private val fragment: StidFragment) : StidContract.Router {
    override fun finish() {
        fragment.activity?.let {
            it.finish()
        }
    }

    override fun openEmailApp(emailAddress: String) {
        // requireActivity throws if the fragment is detached, while finish just skips a missing
        // activity.
        sendEmail(fragment.requireActivity(), arrayOf(emailAddress))
    }
}
