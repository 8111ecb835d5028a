/*
 * Carries out Genea navigation through the injected GeneaFragment. finish closes its hosting
 * activity, navigateToAppSettings calls openAppSettings on the fragment's context, and
 * openEmailApp wraps the address in a one-element array for sendEmail.
 */
package com.brilatix.mobileaccess.modules.genea.router

import androidx.fragment.app.FragmentActivity

import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.mobileaccess.modules.genea.contract.GeneaContract
import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment
import com.brilatix.mobileaccess.utils.extentions.openAppSettings

import javax.inject.Inject

class GeneaRouter @Inject constructor(@JvmField val fragment: GeneaFragment) : GeneaContract.Router {

    override fun finish() {
        // Does nothing when the fragment is detached, since activity is then null.
        fragment.activity?.finish()
    }

    override fun navigateToAppSettings() {
        fragment.requireContext().openAppSettings(fragment)
    }

    override fun openEmailApp(emailAddress: String) {
        // requireActivity throws if the fragment has no activity, unlike finish, which tolerates
        // that.
        val context: FragmentActivity = fragment.requireActivity()
        val array = arrayOf(emailAddress)

        sendEmail(context, array)
    }
}
