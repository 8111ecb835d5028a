/*
 * Shows the local logger's main screen as six vertical lists: tools, features, active SDKs, SDKs
 * without access, inactive SDKs and other entries. Four lists read their entries from string-array
 * resources, and two come from the presenter's displaySdkList, called with true and with false. A
 * Dagger component is built from the application's app component and this view, and
 * injectDependencies hands the fragment to it. Rows in the SDK and other lists open a details
 * fragment for the tapped name, while tool and feature rows do nothing on tap.
 */
package com.brilatix.modules.locallogger.main

import com.brilatix.app.HqoApplication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.modules.locallogger.main.di.DaggerLocalLoggerComponent
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLocalLoggerBinding
import com.brilatix.modules.locallogger.details.view.LocalLoggerDetailsFragment
import com.brilatix.modules.locallogger.main.adapter.LocalLoggerAdapter
import com.brilatix.modules.locallogger.main.contract.LocalLoggerContract
import com.brilatix.modules.locallogger.main.di.LocalLoggerComponent
import com.brilatix.modules.locallogger.main.presenter.LocalLoggerPresenter

@StabilityInferred(parameters = 0)
class LocalLoggerFragment :
    BaseToolbarFragment<LocalLoggerPresenter, LocalLoggerContract.View, FragmentLocalLoggerBinding>(),
    LocalLoggerContract.View {

    override val toolbarId: Int = R.id.toolbar

    /**
     * Built lazily on first use because requireActivity throws until the fragment is attached. The
     * cast fails with ClassCastException unless the application is an HqoApplication.
     */
    private val component: LocalLoggerComponent by lazy {
        DaggerLocalLoggerComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Holds the texts from the last setLocalization call, and is null until they arrive.
     */
    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocalLoggerBinding =
        FragmentLocalLoggerBinding::inflate

    override val viewForBind: LocalLoggerContract.View get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * All six are assigned only in setListAdapter, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolsItemAdapter: LocalLoggerAdapter
    private lateinit var featuresItemAdapter: LocalLoggerAdapter
    private lateinit var nonAccessItemAdapter: LocalLoggerAdapter
    private lateinit var otherItemAdapter: LocalLoggerAdapter
    private lateinit var activeSdksItemAdapter: LocalLoggerAdapter
    private lateinit var inactiveSdksItemAdapter: LocalLoggerAdapter

    /**
     * Every block repeats the same steps: create an adapter with a tap handler, give its
     * RecyclerView a separate LinearLayoutManager, then submit a new ArrayList. A separate manager
     * is needed because one layout manager cannot serve two RecyclerViews.
     */
    override fun setListAdapter() {

        // The empty lambda leaves tool rows without a tap action.
        toolsItemAdapter = LocalLoggerAdapter(fontsProvider, colorsProvider, {})
        val managerTools = LinearLayoutManager(requireContext())
        binding.toolsItems.layoutManager = managerTools
        // A null context or null resources yields an empty list rather than an exception.
        val getAndroidTools = context?.resources?.let {
            `$InternalALPlugin`.getStringArray(it, R.array.android_tools_list)
        }?.toList() ?: emptyList()
        // Entries are copied into a new ArrayList, so the submitted list is separate from the list
        // built from the resource array.
        val tools = ArrayList<String>()
        tools.addAll(getAndroidTools)
        toolsItemAdapter.submitList(tools)
        binding.toolsItems.adapter = toolsItemAdapter

        featuresItemAdapter = LocalLoggerAdapter(fontsProvider, colorsProvider, {})
        val managerFeatures = LinearLayoutManager(requireContext())
        binding.featuresItems.layoutManager = managerFeatures
        binding.featuresItems.adapter = featuresItemAdapter
        val getFeatures = context?.resources?.let {
            `$InternalALPlugin`.getStringArray(it, R.array.feature_list)
        }?.toList() ?: emptyList()
        val features = ArrayList<String>()
        features.addAll(getFeatures)
        featuresItemAdapter.submitList(features)

        activeSdksItemAdapter = LocalLoggerAdapter(fontsProvider, colorsProvider, ::openLogs)
        val managerActiveSdks = LinearLayoutManager(requireContext())
        binding.activeSdksItems.layoutManager = managerActiveSdks
        binding.activeSdksItems.adapter = activeSdksItemAdapter
        val activeSdksList = ArrayList<String>()
        // Passing true selects the presenter's active SDK names. The inactive block below passes
        // false.
        activeSdksList.addAll(presenter.displaySdkList(true))
        activeSdksItemAdapter.submitList(activeSdksList)

        // Rows without access also open logs when tapped, just like the active and inactive SDK
        // rows.
        nonAccessItemAdapter = LocalLoggerAdapter(fontsProvider, colorsProvider, ::openLogs)
        val managerNonAccess = LinearLayoutManager(requireContext())
        binding.nonAccessSdksItems.layoutManager = managerNonAccess
        binding.nonAccessSdksItems.adapter = nonAccessItemAdapter
        val getNonAccess = context?.resources?.let {
            `$InternalALPlugin`.getStringArray(it, R.array.non_access_sdk)
        }?.toList() ?: emptyList()
        val nonAccess = ArrayList<String>()
        nonAccess.addAll(getNonAccess)
        nonAccessItemAdapter.submitList(nonAccess)

        inactiveSdksItemAdapter = LocalLoggerAdapter(fontsProvider, colorsProvider, ::openLogs)
        val managerInactiveSdks = LinearLayoutManager(requireContext())
        binding.inactiveSdksItems.layoutManager = managerInactiveSdks
        binding.inactiveSdksItems.adapter = inactiveSdksItemAdapter
        val inactiveSdksList = ArrayList<String>()
        inactiveSdksList.addAll(presenter.displaySdkList(false))
        inactiveSdksItemAdapter.submitList(inactiveSdksList)

        // Rows in the other list take the same openLogs handler, so their names are passed to the
        // details screen as well.
        otherItemAdapter = LocalLoggerAdapter(fontsProvider, colorsProvider, ::openLogs)
        val managerOther = LinearLayoutManager(requireContext())
        binding.otherItems.layoutManager = managerOther
        binding.otherItems.adapter = otherItemAdapter
        val getOther = context?.resources?.let {
            `$InternalALPlugin`.getStringArray(it, R.array.other_list)
        }?.toList() ?: emptyList()
        val other = ArrayList<String>()
        other.addAll(getOther)
        otherItemAdapter.submitList(other)
    }


    /**
     * An SDK row opens that SDK's logs, added to the back stack so that Back returns to this list.
     */
    private fun openLogs(itemName: String) {
        navigateToFragment(LocalLoggerDetailsFragment.newInstance(itemName), addToBackStack = true)
    }

    /**
     * setLocalization looks up this same key in the map it receives.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "Accessibility_back_button",
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // A missing key yields null, which leaves the toolbar's back button without a content
        // description.
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    /**
     * The loading state maps to showActivityProgress, with true to show it and false to hide it.
     */
    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Only the title is styled here. List rows get their colors and fonts from the providers
     * passed to each adapter.
     */
    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.title)
    }

    companion object {
        fun newInstance(): LocalLoggerFragment = LocalLoggerFragment()
    }
}
