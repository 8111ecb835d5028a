/*
 * Shows one shuttle stop with its name and path name, its address, a button that opens a map, and
 * a list of scheduled times. Once the view exists, the fragment reads the route, path and stop ids
 * from its arguments and asks the presenter to load the stop. The presenter answers through
 * setStop and the loading callbacks. The route's name becomes the toolbar title. Dependencies come
 * from a lazily built Dagger component, which needs the application's app component and so works
 * only once the fragment is attached to an activity.
 */
package com.brilatix.modules.shuttle.stop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.databinding.FragmentStopBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.stop.adapter.StopTimeAdapter
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.modules.shuttle.stop.di.StopComponent
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter
import com.brilatix.utils.MapsUtils
import com.brilatix.utils.extensions.addDividerItemDecoration
import com.brilatix.modules.shuttle.stop.di.DaggerStopComponent
import com.brilatix.app.HqoApplication

@StabilityInferred(parameters = 0)
class StopFragment : BaseToolbarFragment<StopPresenter, StopContract.View, FragmentStopBinding>(), StopContract.View {

    companion object {
        /**
         * The argument keys set here are the same strings read back in onViewCreated and setStop,
         * so renaming one side breaks the lookup; null values are stored, and they read back as
         * null.
         */
        fun newInstance(
            routeEntity: RouteEntity?,
            pathId: String?,
            pathName: String?,
            stopId: String?,
        ) = StopFragment().apply {
            arguments = bundleOf(
                "route_entity" to routeEntity,
                "path_id" to pathId,
                "path_name" to pathName,
                "stop_id" to stopId
            )
        }
    }

    /**
     * Built lazily, so fontsProvider is read on first use rather than when the fragment is
     * constructed.
     */
    private val stopTimeAdapter by lazy { StopTimeAdapter(fontsProvider) }
    /**
     * requireActivity throws if this runs before the fragment is attached, so the component can be
     * created only after attachment.
     */
    private val component by lazy { DaggerStopComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override val viewForBind: StopContract.View
        get() = this

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentStopBinding
        get() = FragmentStopBinding::inflate

    override fun getLocalizationKeys(): List<String> = listOf(
            "shuttle_screen_open_map",
            "Accessibility_back_button"
        )

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each id may be null when its argument is missing; the route id comes from the
        // deserialized RouteEntity, not from a separate key.
        presenter.loadStop(
            arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")?.id,
            arguments?.getString("path_id"),
            arguments?.getString("stop_id")
        )
        // The title comes from the same route entity, so it is null when the route argument is
        // missing.
        binding.title.text = arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")?.name
    }

    override fun setLocalization(texts: Map<String, String>) {
        binding.openInMaps.text = texts["shuttle_screen_open_map"]
        binding.toolbar.navigationContentDescription =
            texts["Accessibility_back_button"]
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.name,
            binding.address,
        )
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyBoldFont,
            binding.title
        )

        applyToViews(
            fontsProvider.headerFont,
            binding.name
        )

        applyToViews(
            fontsProvider.bodyFont,
            binding.address,
            binding.openInMaps
        )
    }

    override fun setStop(stop: StopEntity?) {
        // Combines the loaded stop's name with the path name that the caller passed in the
        // arguments, not with anything from the stop itself.
        binding.name.text = getString(R.string.stop_name_format, stop?.name, arguments?.getString("path_name"))
        binding.address.text = stop?.description

        // The listener captures this stop, and its possibly null coordinates are handed to
        // MapsUtils as they are.
        binding.openInMaps.setOnClickListener {
            startActivity(
                MapsUtils.getMapsIntent(
                    requireContext(),
                    stop?.latitude,
                    stop?.longitude
                )
            )
        }

        binding.recyclerView?.apply {
            // The schedule list is submitted before the adapter is attached to the list view.
            stopTimeAdapter.submitList(stop?.customSchedule)
            adapter = stopTimeAdapter
        }

        binding.recyclerView.addDividerItemDecoration()
    }

    /**
     * Content is hidden while the activity-level progress indicator shows; hideLoading reverses
     * both.
     */
    override fun showLoading() {
        binding.contentGroup.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.contentGroup.setVisible(true)
        showActivityProgress(false)
    }
}
