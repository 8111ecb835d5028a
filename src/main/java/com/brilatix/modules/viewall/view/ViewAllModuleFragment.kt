/*
 * Shows the module list as TraitEntity items, sends taps to the presenter, and carries out the
 * outside actions the presenter asks for: URLs, email, phone dialing, SMS and no-connection
 * dialogs. A Dagger component built from the application's app component and this fragment fills
 * the @Inject fields through injectDependencies. gecinaIconsProvider must be injected before
 * getAdapter runs. Each launch method starts its intent only if some activity resolves it, so a
 * missing handler app leads to no action.
 */
package com.brilatix.modules.viewall.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.viewall.di.DaggerViewAllModuleComponent
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.utils.entities.isConnectionRequired
import com.brilatix.modules.viewall.adapter.ViewAllModuleV1Adapter
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.di.ViewAllModuleComponent
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter

import javax.inject.Inject

import timber.log.Timber

class ViewAllModuleFragment: BaseViewAllFragment<ViewAllModulesPresenter, ViewAllModulesContract.View, TraitEntity>(),
    ViewAllModulesContract.View {

    companion object {
        fun newInstance(): ViewAllModuleFragment = ViewAllModuleFragment()
    }

    @Inject
    lateinit var gecinaIconsProvider: GecinaIconsProvider

    /**
     * The component is built lazily, so requireActivity is called only on first use and throws if
     * the fragment is not yet attached.
     */
    private val component: ViewAllModuleComponent by lazy {
        DaggerViewAllModuleComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Installs a fresh vertical LinearLayoutManager each time an adapter is built.
     */
    override fun getAdapter(isGecinaBuilding: Boolean): BaseAdapter<TraitEntity>? {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        // For each tap, the click lambda works out isConnectionRequired from the tapped entity and
        // passes both to the presenter.
        return ViewAllModuleV1Adapter(
                { moduleEntity ->
                    presenter.handleItemClick(moduleEntity, isConnectionRequired = moduleEntity.isConnectionRequired())
                },
                fontsProvider,
                colorsProvider,
                gecinaIconsProvider,
                isGecinaBuilding
            )
    }

    override fun handleNonStandardUrl(url: String) {
        try {
            // Strings containing "intent:" are parsed as full intent URIs. Anything else becomes
            // an ACTION_VIEW intent on the parsed Uri.
            val intent = if (url.contains("intent:")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            // Map links are opened in Google Maps
            if (url.contains("geo:") || url.contains("google.com/maps")) {
                intent?.setPackage("com.google.android.apps.maps")
            }
            // NEW_TASK is added because the intent is started from the application context
            // returned by requireContext.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If nothing resolves, for example when the maps package is not installed for a map
            // link, the URL is silently ignored.
            if (intent?.resolveActivity(requireContext().packageManager) != null) {
                requireContext().startActivity(intent)
            }
        } catch (t: Throwable) {
            Timber.e(t, "Unable to launch intent")
        }
    }

    /**
     * These keys must match the ones read in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf("Viewall_title", "Accessibility_back_button")

    override fun setLocalization(texts: Map<String, String>) {
        // If a key is missing from the map, the title is set to null and so shows no text.
        binding.title.text = texts["Viewall_title"]
        binding.toolbar.setNavigationContentDescription(
            texts["Accessibility_back_button"]
        )
    }

    override val viewForBind: ViewAllModulesContract.View get() = this

    override fun injectDependencies() = component.inject(this)

    override fun launchIntentForEmail(email: String) {
        val intent: Intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto Uri limits the chooser to email apps, while the address goes in
            // EXTRA_EMAIL as an array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun launchIntentForPhone(number: String) {
        val intent: Intent = Intent(Intent.ACTION_DIAL).apply {
            // Unlike the SMS path, no scheme is added here, so the number string is parsed exactly
            // as given.
            data = Uri.parse(number)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun launchIntentForSms(number: String) {
        val intent: Intent = Intent(Intent.ACTION_SENDTO).apply {
            // Prefixes smsto: so the number opens in a messaging app.
            data = Uri.parse("smsto:$number")
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit,
    ) {
        // The presenter controls showing and hiding the dialog, using this fragment's parent
        // fragment manager.
        presenter.handleShowNoConnectionDialog(dialogType, parentFragmentManager, onDismissListener, repeatCallback)
    }

    override fun hideNoConnectionDialog() {
        presenter.handleHideNoConnectionDialog(parentFragmentManager)
    }
}
