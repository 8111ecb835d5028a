/*
 * Shows the maintenance screen: a collapsing toolbar with the building name, a title and
 * description, and a list of modules whose clicks go to the presenter. The base fragment inflates
 * the binding and injects dependencies through a component built on first use. onViewCreated then
 * wires up the list, moves the toolbar down and starts the presenter's load. Localized texts are
 * kept in a field that the adapter and setModules read later, so the fallback descriptions need
 * setLocalization to have run first.
 */
package com.brilatix.modules.maintenance.view

import com.brilatix.app.HqoApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentMaintenanceBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.maintenance.adapter.MaintenanceModuleAdapter
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.di.DaggerMaintenanceComponent
import com.brilatix.modules.maintenance.di.MaintenanceComponent
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import com.brilatix.utils.extensions.stopAppLaunchSpan

class MaintenanceFragment : BaseFragment<MaintenancePresenter, MaintenanceContract.View, FragmentMaintenanceBinding>(), MaintenanceContract.View {

    /**
     * Stays null until setLocalization runs. Until then, every lookup through it returns null
     * text.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first use in onViewCreated and given the map reference the field holds at that
     * moment. A later setLocalization replaces the field but does not change the reference the
     * adapter already has.
     */
    private val traitsAdapter by lazy { MaintenanceModuleAdapter(presenter::handleModuleClick, getPrimaryColor(), fontsProvider, localizedStrings) }

    /**
     * requireActivity throws when the fragment is not attached, so this must first be read,
     * through injectDependencies, while the fragment is attached.
     */
    private val component: MaintenanceComponent by lazy { DaggerMaintenanceComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.title)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaintenanceBinding
        get() = FragmentMaintenanceBinding::inflate

    override fun getLocalizationKeys() = listOf(
            "Outage_Page_title",
            "Outage_Page_description",
            "Outage_Page_vornado_description",
            "Outage_Page_proxy_description",
            "Outage_Page_Outage_Page_empty_description",
            "Accessibility_under_maintenance_image",
            "Accessibility_back_button")

    override val subscribeToConnectivityChanges = false

    override val viewForBind get() = this

    override fun hideLoading() {
        binding.description?.isVisible = true
        binding.topModulesList?.isVisible = true
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super, so the base class still sees the arguments while it creates the view.
        // Any later read finds an empty bundle.
        arguments?.clear()
        return root
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topModulesList.run {
            // RecyclerView adapters throw if the stable-id flag changes after observers have
            // registered. This lazy adapter outlives each view, so the flag is set only the first
            // time.
            if (!traitsAdapter.hasStableIds()) traitsAdapter.setHasStableIds(true)
            adapter = traitsAdapter
        }
        // Push the toolbar below the status bar
        val toolbarLayoutParams =  binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds to the inflated margin instead of replacing it. For example, a 0 px margin with a
        // 24 px status bar becomes 24 px. Assigning layoutParams again makes the toolbar apply the
        // change.
        toolbarLayoutParams.topMargin += requireContext().getStatusBarHeight()
        binding.toolbar.layoutParams = toolbarLayoutParams
        presenter.loadData()
        stopAppLaunchSpan()
    }

    override fun setBuildingData(buildingEntity: BuildingEntity) {
        // Falls back to the app name when the building has no name.
        binding.toolbar?.title = buildingEntity.name
                ?: getString(R.string.app_name)
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.title?.text = texts["Outage_Page_title"]
        binding.description?.text = texts["Outage_Page_description"]
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    override fun setModules(items: List<TraitEntity>?, isVornado: Boolean) {
        if (items.isNullOrEmpty()) {
            // A null or empty list replaces the description with a fallback: Vornado buildings get
            // their own text and all others get the generic empty text. A list with items keeps
            // the text set by setLocalization.
            binding.description.text = if (isVornado) {
                localizedStrings?.get("Outage_Page_vornado_description")
            } else {
                localizedStrings?.get("Outage_Page_Outage_Page_empty_description")
            }
        }
        traitsAdapter.submitList(items)
    }

    override fun showLoading() {
        binding.description?.isVisible = false
        binding.topModulesList?.isVisible = false
        showActivityProgress(true)
    }

    companion object {
        fun newInstance() = MaintenanceFragment()
    }
}
