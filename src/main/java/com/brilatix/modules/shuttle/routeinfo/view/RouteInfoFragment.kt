/*
 * Shows a shuttle route's name and description. injectDependencies builds the Dagger component
 * from the application's app component. onViewCreated sets up the toolbar, reads the RouteEntity
 * from the arguments and asks the presenter to load it by id. The remaining overrides are the
 * contract's View callbacks: they switch between the content group and the activity's progress
 * indicator, and they fill in the localized texts and route fields.
 */
package com.brilatix.modules.shuttle.routeinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentRouteInfoBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.di.RouteInfoComponent
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter
import com.brilatix.modules.shuttle.routeinfo.di.DaggerRouteInfoComponent
import com.brilatix.app.HqoApplication

class RouteInfoFragment : BaseToolbarFragment<RouteInfoPresenter, RouteInfoContract.View, FragmentRouteInfoBinding>(), RouteInfoContract.View {
    override val toolbarId: Int = R.id.toolbar

    /**
     * The component is built once, on first access. requireActivity throws if the fragment is not
     * attached at that point, and the cast fails unless the application is an HqoApplication.
     */
    private val component: RouteInfoComponent by lazy { DaggerRouteInfoComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRouteInfoBinding
        get() = FragmentRouteInfoBinding::inflate

    /**
     * setLocalization reads back exactly these two keys. A key missing from the map leaves its
     * text null.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "shuttle_screen_more_information",
            "Accessibility_back_button"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.name,
            binding.moreInformation,
            binding.description
        )
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.name)
        fontsProvider.bodyFont.applyToViews(binding.moreInformation, binding.description)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
            it.setDefaultHomeIcon(
                ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.bg_toolbar_icon, null),
                ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.ic_toolbar_close, null)
            )

            // Tapping the navigation icon finishes the host activity directly and does not go
            // through RouteInfoRouter.
            binding.toolbar.setNavigationOnClickListener { _ ->
                it.finish()
            }
        }

        // The key must match the one RouteInfoActivity.navigate writes. If the arguments or the
        // extra are missing, route is null and loadRoute receives a null id.
        val route = arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")
        presenter.loadRoute(route?.id)
    }

    override val viewForBind: RouteInfoContract.View
        get() = this

    /**
     * showLoading and hideLoading set the content group and the progress indicator to opposite
     * states, so only one of them is visible at a time.
     */
    override fun showLoading() {
        binding.contentGroup.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.contentGroup.setVisible(true)
        showActivityProgress(false)
    }

    override fun setLocalization(texts: Map<String, String>) {
        binding.moreInformation.text = texts["shuttle_screen_more_information"]
        binding.toolbar.navigationContentDescription = texts["Accessibility_back_button"]
    }

    override fun setRoute(routeEntity: RouteEntity) {
        binding.name.text = routeEntity.name
        binding.description.text = routeEntity.description
    }

    companion object {
        /**
         * Without arguments, the lookup in onViewCreated finds no route and the presenter gets a
         * null id.
         */
        fun newInstance(arguments: Bundle? = null): RouteInfoFragment {
            val fragment = RouteInfoFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
