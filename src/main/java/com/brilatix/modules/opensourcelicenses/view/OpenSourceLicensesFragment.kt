/*
 * Shows the open source license list under a collapsing toolbar and acts as the contract View for
 * its presenter. A lazily built Dagger component, created from the application's app component and
 * this fragment, injects dependencies. The presenter drives loading state and list contents
 * through the View methods. Row taps go from the adapter's callback back to
 * presenter.handleItemClick.
 */
package com.brilatix.modules.opensourcelicenses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.databinding.FragmentOpenSourceLicensesBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.adapter.OpenSourceLicensesAdapter
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.di.OpenSourceLicensesComponent
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter
import com.brilatix.app.HqoApplication
import com.brilatix.modules.opensourcelicenses.di.DaggerOpenSourceLicensesComponent

class OpenSourceLicensesFragment : BaseFragment<OpenSourceLicensesPresenter,
        OpenSourceLicensesContract.View, FragmentOpenSourceLicensesBinding>(),
    OpenSourceLicensesContract.View {

    companion object {
        fun getInstance() = OpenSourceLicensesFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOpenSourceLicensesBinding
        get() = FragmentOpenSourceLicensesBinding::inflate
    /**
     * The fragment itself serves as the contract View handed to the base class.
     */
    override val viewForBind get() = this
    /**
     * setLocalization reads exactly these two keys, so they must stay in sync.
     */
    override fun getLocalizationKeys() = listOf(
        "Opensource_title_android",
        "Accessibility_back_button"
    )

    /**
     * Lazy, so presenter and the font and color providers are read on first use (when the list is
     * attached in onViewCreated or filled), not at construction.
     */
    private val openSourceLicensesAdapter by lazy {
        OpenSourceLicensesAdapter({ item -> presenter.handleItemClick(item) }, fontsProvider, colorsProvider)
    }
    /**
     * Needs an attached activity whose application is an HqoApplication; any other application
     * type makes the cast throw.
     */
    private val component: OpenSourceLicensesComponent by lazy {
        DaggerOpenSourceLicensesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun applyColors() {

    }

    /**
     * A missing key yields null, leaving the toolbar without a title or the back button without a
     * content description.
     */
    override fun setLocalization(texts: Map<String, String>) {
        // The title text carries an "{appBrand}" placeholder
        binding.toolbar?.title = texts["Opensource_title_android"]?.replace("{appBrand}", "EXAMPLEBRAND")
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The list is passed to the adapter as is, null included.
     */
    override fun setModules(items: List<OpenSourceLicenseEntity>?) {
        openSourceLicensesAdapter.submitList(items)
    }

    /**
     * super runs first so binding is ready before the toolbar and list are touched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, null)
        )

        // Back taps pop this screen off the host's back stack.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Attaching here is the first access to the adapter, so this line triggers its lazy
        // creation.
        binding.openSourceLicensesList.adapter = openSourceLicensesAdapter
    }
}
