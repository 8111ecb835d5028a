/*
 * Shows feature flag values as a searchable list under a collapsing toolbar, with an environment
 * label. newInstance stores the title and an export switch in the arguments bundle, and
 * onViewCreated reads them back. Search text goes to the presenter, which is expected to answer
 * through submitList; each answer replaces the list's adapter and is also kept in ldData. Row taps
 * go back to the presenter. Dependencies come from a lazily built Dagger component tied to this
 * fragment and the application's component.
 */
package com.brilatix.modules.locallogger.abtests.view

import com.brilatix.app.HqoApplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.databinding.FragmentAbTestsLoggerBinding
import com.brilatix.modules.locallogger.abtests.adapter.AbTestsLoggerAdapter
import com.brilatix.modules.locallogger.abtests.contract.AbTestsLoggerContract
import com.brilatix.modules.locallogger.abtests.di.AbTestsLoggerComponent
import com.brilatix.modules.locallogger.abtests.di.AbTestsLoggerModule
import com.brilatix.modules.locallogger.abtests.di.DaggerAbTestsLoggerComponent
import com.brilatix.modules.locallogger.abtests.presenter.AbTestsLoggerPresenter
import com.brilatix.utils.extensions.getToolBarHeight
import com.launchdarkly.sdk.LDValue

class AbTestsLoggerFragment : BaseFragment<AbTestsLoggerPresenter, AbTestsLoggerContract.View, FragmentAbTestsLoggerBinding>(), AbTestsLoggerContract.View {

    companion object {
        /**
         * These bundle keys are shared by newInstance and onViewCreated, so both sides must use
         * the same constant.
         */
        const val LOCAL_LOGGER_NAME = "local_logger_entity"
        const val CAN_EXPORT = "can_export"

        /**
         * canExport defaults to false, so the export button stays as the layout defines it unless
         * a caller asks for it.
         */
        fun newInstance(sdkName: String, canExport: Boolean = false) = AbTestsLoggerFragment().apply {
            arguments = bundleOf(LOCAL_LOGGER_NAME to sdkName, CAN_EXPORT to canExport)
        }
    }

    /**
     * Being lazy, requireActivity is only reached on first use, through injectDependencies; it
     * throws if the fragment is not attached or the application is not an HqoApplication.
     */
    private val component: AbTestsLoggerComponent by lazy {
        DaggerAbTestsLoggerComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Reading this before the first submitList throws, because lateinit has no default value.
     */
    lateinit var ldData: List<Pair<String, LDValue>>

    override val viewForBind: AbTestsLoggerContract.View get() = this

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * These BaseFragment hooks do nothing here, and no localization keys are requested.
     */
    override fun setLocalization(texts: Map<String, String>) = Unit

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun applyFonts() = Unit

    override fun applyColors() = Unit

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAbTestsLoggerBinding
        get() = FragmentAbTestsLoggerBinding::inflate

    override fun injectDependencies() = component.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, a 56px toolbar plus a 4px quarter margin gives 60, which also becomes the
        // expanded title's top margin.
        val toolbarHeight = requireContext().getToolBarHeight() + resources.getDimensionPixelSize(R.dimen.default_quarter_margin)
        binding.toolbar.title = arguments?.getString(LOCAL_LOGGER_NAME).orEmpty()
        binding.collapsing.expandedTitleMarginTop = toolbarHeight
        binding.appbar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // With toolbarHeight 60, a 28px text dimension and an 8px half margin, the app bar
            // becomes 96px tall.
            height = toolbarHeight + resources.getDimensionPixelSize(R.dimen.text_size_28) + resources.getDimensionPixelSize(R.dimen.default_half_margin)
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }


        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.ic_toolbar_back, null)
        )
        // Missing arguments give null and a missing key gives false; only true shows the button,
        // and nothing here hides it.
        val canExport = arguments?.getBoolean(CAN_EXPORT)
        if (canExport == true) {
            binding.exportFlag.isVisible = true
        }

        binding.environmentIdentifier.text = String.format(getString(R.string.ld_environment_id), presenter.getEnvironment())

        // Navigation goes through the activity's back handling, not through the Router.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.abTestsSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                presenter.handleSearchQueryText(query)
                // Returning false leaves SearchView to carry on with its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke, including a null text, is forwarded, so filtering is live.
                presenter.handleSearchQueryText(newText)
                return false
            }

        })
        // The presenter has no export of the flags (no handleExportClick, no ExportLogsHelper).
        binding.exportFlag.setOnClickListener { }
    }

    override fun submitList(featureFlags: Map<String, LDValue>) {
        binding.abTestsList.apply {
            // A new adapter is built on each call, and its click callback hands the tapped item to
            // the presenter.
            adapter = AbTestsLoggerAdapter { presenter.handleAbVariationClick(it) }.apply {
                submitList(featureFlags.toList())
            }
        }
        // toList turns each map entry into a key and value pair in the map's iteration order,
        // matching what the adapter received.
        ldData = featureFlags.toList()
    }
}
