/*
 * Shared screen for one direction of a shuttle route. Subclasses supply pathId and pathName, and
 * the route comes from the fragment's arguments under "route_entity". Once the view exists, it
 * asks the presenter to load stops for the route id and path id. The presenter answers through
 * setStops, setLocalization and the loading calls. Localized strings are stored so the stop
 * adapter and the no-connection dialog can use them.
 */
package com.brilatix.modules.shuttle.inboundoutbound.view

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPathBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.adapter.StopsAdapter
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.di.PathComponent
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter
import com.brilatix.modules.shuttle.inboundoutbound.di.DaggerPathComponent
import com.brilatix.app.HqoApplication
import androidx.appcompat.app.AlertDialog

abstract class BasePathFragment : BaseFragment<PathPresenter, PathContract.View, FragmentPathBinding>(),
    PathContract.View {

    abstract val pathId: String
    abstract val pathName: String
    /**
     * Null until setLocalization runs. The dialog reads it each time a no-connection click
     * happens.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Lazy, because requireActivity only works once the fragment is attached. injectDependencies
     * triggers it.
     */
    private val component: PathComponent by lazy { DaggerPathComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    /**
     * Created on its first use in setStops. A stop click hands the route, path id, path name and
     * clicked stop to the presenter.
     */
    private val adapter by lazy {
        StopsAdapter(
            onClick = { stop -> presenter.handleStopClick(getRouteEntity(), pathId, pathName, stop) },
            noConnectionClick = {
                AlertDialog.Builder(requireContext())
                    .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
                    .setMessage(localizedStrings?.get("error_warning_no_connection"))
                    .setPositiveButton(localizedStrings?.get("OK"), null)
                    .show()
            },
            localizedStrings = localizedStrings,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: PathContract.View get() = this

    /**
     * Keys for setLocalization. The warning header, OK and no-connection texts feed the dialog,
     * and the inactive and warning texts fill the not-in-service views.
     */
    override fun getLocalizationKeys() = listOf(
        "notifications_page_pop_up_header_warning",
        "OK",
        "error_warning_no_connection",
        "shuttle_screen_min",
        "shuttle_screen_next_at",
        "shuttle_screen_not_active",
        "shuttle_screen_shuttle_inactive",
        "shuttle_screen_warning_text"
    )

    override fun applyColors() = Unit

    override fun applyFonts() {
        binding.run {
            applyToViews(
                fontsProvider.bodyFont,
                notInService,
                notInServiceDescription,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no route or route id in the arguments, no load is requested.
        getRouteEntity()?.id?.let { routeId ->
            presenter.loadStops(routeId, pathId)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.notInService.text = texts["shuttle_screen_shuttle_inactive"]
        val localizedRouteNotOperatingSubtitle = texts["shuttle_screen_warning_text"]
        // For example, a route named "Blue" and the warning text "is not running" give "Blue is
        // not running".
        val message = "${getRouteEntity()?.name} $localizedRouteNotOperatingSubtitle"
        binding.notInServiceDescription.text = message
    }

    override fun setStops(stops: List<StopEntity>) {
        // The empty view is visible exactly when the list is empty.
        binding.emptyViewGroup.setVisible(stops.isEmpty())
        when {
            // An empty list reveals the empty view and clears any stops already shown.
            stops.isEmpty() -> (binding.recyclerView.adapter as? StopsAdapter)?.submitList(stops)
            else -> with(binding.recyclerView) {
                // Qualified, because inside with(recyclerView) a plain adapter would mean the
                // RecyclerView's own adapter property.
                val stopsAdapter = this@BasePathFragment.adapter
                stopsAdapter.submitList(stops)
                // The adapter is attached after submitList, so a first non-empty result both fills
                // and installs it.
                adapter = stopsAdapter
            }
        }
    }

    /**
     * Reads the route stored by the subclasses' newInstance. Returns null when the arguments or
     * that entry are absent.
     */
    fun getRouteEntity(): RouteEntity? =
        arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPathBinding get() = FragmentPathBinding::inflate

    /**
     * Loading state is shown through showActivityProgress.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
