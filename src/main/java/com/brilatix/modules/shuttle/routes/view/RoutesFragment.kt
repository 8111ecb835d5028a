/*
 * Shows the shuttle route list. Dependencies come from a Dagger component, built lazily from the
 * application's component with this fragment passed in. The presenter then drives the screen
 * through the view methods: it sends localized strings, loading state and routes. A row tap goes
 * back to the presenter, while a no-connection tap is handled here with a dialog. Call
 * setLocalization before the first setRoutes, because the adapter copies the strings when it is
 * built.
 */
package com.brilatix.modules.shuttle.routes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.adapter.RoutesAdapter
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.di.RoutesComponent
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter
import com.brilatix.modules.shuttle.routes.di.DaggerRoutesComponent
import com.brilatix.app.HqoApplication
import androidx.appcompat.app.AlertDialog

class RoutesFragment : BaseFragment<RoutesPresenter, RoutesContract.View, FragmentAmenitiesBinding>(), RoutesContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding
        get() = FragmentAmenitiesBinding::inflate
    override val viewForBind: RoutesContract.View
        get() = this

    /**
     * Built on first access, which is in setRoutes. primaryColor and localizedStrings are read
     * only once, at that point. The no-connection lambda reads the field on every click, so later
     * strings still reach the dialog.
     */
    private val adapter by lazy {
        RoutesAdapter(
            onClick = { item -> presenter.handleItemClick(item) },
            noConnectionClick = {
                AlertDialog.Builder(requireContext())
                    .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
                    .setMessage(localizedStrings?.get("error_warning_no_connection"))
                    .setPositiveButton(localizedStrings?.get("OK"), null)
                    .show()
            },
            primaryColor = getPrimaryColor(),
            localizedStrings = localizedStrings,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
        )
    }
    /**
     * Requires the fragment to be attached and the application to be HqoApplication, otherwise the
     * cast throws. Passing this lets the component supply the fragment, for example to
     * RoutesRouter.
     */
    private val component by lazy { DaggerRoutesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    /**
     * Null until setLocalization runs. Every lookup uses ?., so any text read before then is null.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        /**
         * The bundle may be null. ShuttleActivity passes its intent extras here.
         */
        fun newInstance(arguments: Bundle? = null) = RoutesFragment().apply {
            setArguments(arguments)
        }
    }

    /**
     * Accessing component here forces the lazy build, so the activity must already be attached.
     */
    override fun injectDependencies() = component.inject(this)

    override fun applyColors() {
        // no ops
    }

    /**
     * Only the empty-state title and the loading text get the body font. The collapsing toolbar is
     * styled by its own extension.
     */
    override fun applyFonts() = binding.run {
        applyToViews(fontsProvider.bodyFont, noContentTitle, loading)
        fontsProvider.applyToCollapsingToolbar(collapsing)
    }

    /**
     * Covers every key this class reads from localizedStrings. A key missing from this list would
     * come back null.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "notifications_page_pop_up_header_warning", "OK",
        "error_warning_no_connection", "shuttle_screen_animated_text", "shuttle_screen_shuttle_active",
        "Accessibility_back_button")

    /**
     * Reads binding, so it must run only while the view exists.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.title = localizedStrings?.get("shuttle_screen_animated_text")
        (binding.toolbar).navigationContentDescription = localizedStrings?.get("Accessibility_back_button")
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Replaces the default Up arrow with a close icon on a background.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, null))
        // Routes the toolbar tap through onBackPressed, so the back stack is popped before the
        // activity finishes.
        binding.toolbar.setNavigationOnClickListener {
            (requireActivity() as? AppCompatActivity)?.onBackPressed()
        }
    }

    /**
     * A new LinearLayoutManager is set on every call, while the same adapter is reattached and
     * given the new list.
     */
    override fun setRoutes(routes: List<RouteEntity>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter.apply {
            submitList(routes)
        }
    }
}
