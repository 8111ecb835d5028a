/*
 * Ends the request-access flow by finishing the activity that hosts the injected fragment.
 */
package com.brilatix.mobileaccess.modules.requestaccess.router

import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment

import javax.inject.Inject

class RequestAccessRouter @Inject constructor(private val fragment: RequestAccessFragment) : RequestAccessContract.Router {
    /**
     * When the fragment has no activity, this returns Unit and does nothing.
     */
    override fun finish() = fragment.activity?.finish() ?: Unit
}
