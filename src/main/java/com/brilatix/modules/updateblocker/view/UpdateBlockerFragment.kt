/*
 * Shows the screen that blocks the app until it is updated, using a presenter that is injected
 * through a Dagger component. The component is built from the application's component and this
 * fragment. Once the view is created, the fragment asks the presenter to load data. The presenter
 * then calls back into this fragment to set texts, show the icon and link, and show or hide
 * loading. The market button sends the store link back to the presenter, and the back button
 * closes the whole activity.
 */
package com.brilatix.modules.updateblocker.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.updateblocker.di.DaggerUpdateBlockerComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdateBlockerBinding
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.di.UpdateBlockerComponent
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter
import com.brilatix.utils.extensions.stopAppLaunchSpan

class UpdateBlockerFragment : BaseFragment<UpdateBlockerPresenter, UpdateBlockerContract.View, FragmentUpdateBlockerBinding>(),
    UpdateBlockerContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateBlockerBinding
        get() = FragmentUpdateBlockerBinding::inflate
    override val viewForBind: UpdateBlockerContract.View
        get() = this

    /**
     * The component is lazy because it needs the activity, which is only there after the fragment
     * is attached. The cast only works if the application class is HqoApplication.
     */
    private val component by lazy { DaggerUpdateBlockerComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The "{commonAppName}" placeholder is replaced with this app's name. If the key is
        // missing, the description is set to null.
        binding.updateDescription?.text = texts["White_Label_Blocker_android"]?.replace(
            oldValue = "{commonAppName}",
            newValue = getString(com.brilatix.R.string.app_name)
        )
        binding.marketButton?.contentDescription = texts["Accessibility_Get_it_On_App_Store_button"]
    }

    override fun applyFonts() = binding.run {
        applyToViews(
            fontsProvider.bodyFont,
            updateDescription
        )
    }

    override fun applyColors() {}

    /**
     * While loading, the text button is hidden and the activity's progress indicator is shown.
     */
    override fun showLoading() {
        binding.textButton?.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.textButton?.setVisible(true)
        showActivityProgress(false)
    }

    override val subscribeToConnectivityChanges = false

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun getLocalizationKeys(): List<String> =
        listOf(
            "White_Label_Blocker_android",
            "Accessibility_Get_it_On_App_Store_button"
        )

    override fun setData(whitelabelEntity: UpdateBlockerWhitelabelEntity?) {
        // If the entity has an icon URL, the logo is loaded from it with rounded corners and a
        // progress placeholder. If the entity or its URL is null, the launcher icon is shown
        // instead.
        whitelabelEntity?.iconUrl?.let {
            binding.logo?.loadImage(
                url = it,
                cornersRadius = requireContext().resources.getDimension(R.dimen.image_corners_radius).toInt(),
                placeholderSrc = com.brilatix.R.drawable.loading_image_progress_medium
            )
        } ?: binding.logo?.setImageResource(com.brilatix.R.mipmap.ic_launcher)

        // The listener keeps the entity from this call, so each call to setData replaces the link.
        // A null androidUrl is passed to the presenter as it is.
        binding.marketButton?.setOnClickListener {
            presenter.handleMarketLink(whitelabelEntity?.androidUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back closes the activity instead of going back to an earlier screen. The callback is
        // tied to the view's lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        // Data is requested only after the back handler is registered and the view exists to
        // receive the callbacks.
        presenter.loadData()
        stopAppLaunchSpan()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Once the view is built, the argument bundle is emptied, so any later reads find no
            // entries.
            arguments?.clear()
        }
    }

    companion object {
        fun newInstance() = UpdateBlockerFragment()
    }
}
