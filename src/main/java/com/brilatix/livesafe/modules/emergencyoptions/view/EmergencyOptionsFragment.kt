/*
 * Hosts the emergency options screen on a base fragment that manages a toolbar, typed by its
 * presenter, contract view and binding. Its component is resolved lazily from the application, and
 * injectDependencies uses it to inject this fragment. The base class gets the layout through the
 * binding's inflate reference, the toolbar through toolbarId, and this fragment as the view to
 * bind.
 */
package com.brilatix.livesafe.modules.emergencyoptions.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.livesafe.R
import com.brilatix.livesafe.databinding.FragmentLivesafeEmergencyOptionsBinding
import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter

class EmergencyOptionsFragment :
    BaseToolbarFragment<EmergencyOptionsPresenter, EmergencyOptionsContract.View, FragmentLivesafeEmergencyOptionsBinding>(),
    EmergencyOptionsContract.View {

    /**
     * Resolved on first use: requireActivity throws if the fragment is not attached, and the cast
     * fails unless the application implements the provider.
     */
    private val component: EmergencyOptionsComponent by lazy {
        (requireActivity().application as EmergencyOptionsComponentProvider)
            .provideEmergencyOptionsComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivesafeEmergencyOptionsBinding = FragmentLivesafeEmergencyOptionsBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: EmergencyOptionsContract.View = this

    override val toolbarId = R.id.toolbar

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun applyFonts() {}

    override fun setLocalization(texts: Map<String, String>) {}

    override fun applyColors() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        fun newInstance() = EmergencyOptionsFragment()
    }
}
