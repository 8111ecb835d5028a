/*
 * Router for the credential-added dialog whose only navigation finishes the activity hosting the
 * dialog fragment.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.router

import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import javax.inject.Inject

class CredentialAddedRouter @Inject constructor(private val fragment: CredentialAddedDialog) : CredentialAddedContract.Router {

    override fun finish() {
        // Does nothing when the fragment is detached, because activity is then null.
        fragment.activity?.finish()
    }
}
