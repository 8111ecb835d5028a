/*
 * Hosts the parent screen on a base fragment that manages a toolbar, and also implements
 * LivesafeParentCallback so it can receive a report-incident click. newInstance puts the trait
 * name in the fragment's arguments. The component, resolved lazily from the application, injects
 * this fragment. The base class receives the binding inflater, the toolbar id, the back icon and
 * this fragment as the view to bind.
 */
package com.brilatix.livesafe.modules.parent.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.livesafe.databinding.FragmentLivesafeParentBinding
import com.brilatix.livesafe.modules.parent.LivesafeParentCallback
import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponentProvider
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter

class LivesafeParentFragment :
    BaseToolbarFragment<LivesafeParentPresenter, LivesafeParentContract.View, FragmentLivesafeParentBinding>(),
    LivesafeParentContract.View,
    LivesafeParentCallback {

    private val component: LivesafeParentComponent by lazy {
        (requireActivity().application as LivesafeParentComponentProvider)
            .provideLivesafeParentComponent(this)
    }

    companion object {
        /**
         * The name is stored under the key trait_name, and a null name is kept as a null entry
         * rather than left out.
         */
        fun newInstance(traitName: String?): LivesafeParentFragment =
            LivesafeParentFragment().apply {
                arguments = bundleOf("trait_name" to traitName)
            }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivesafeParentBinding = FragmentLivesafeParentBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: LivesafeParentContract.View = this

    /**
     * This is fully qualified because the imported R belongs to the core module, while the toolbar
     * id lives in this module's resources.
     */
    override val toolbarId = com.brilatix.livesafe.R.id.toolbar

    /**
     * Takes the back drawable from the core module's resources through the imported R.
     */
    override fun getBackIconResId() = R.drawable.ic_toolbar_back

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun applyFonts() {}

    override fun setLocalization(texts: Map<String, String>) {}

    override fun applyColors() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onReportIncidentClick() {
    }
}
