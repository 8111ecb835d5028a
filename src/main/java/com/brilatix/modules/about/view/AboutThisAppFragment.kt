/*
 * Shows the About screen: a collapsing toolbar, three link buttons whose clicks go straight to the
 * presenter, and a version label that opens developer options after five quick taps and copies its
 * text on long press. The base fragment drives setup through the overridden hooks for injection,
 * localization keys, colors and fonts, while the presenter calls back into setLocalization,
 * setAppVersion and promptDeveloperOptionsPin. setLocalization caches the texts that setAppVersion
 * reads, so it has to run first or the label begins with "null".
 */
package com.brilatix.modules.about.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.databinding.DialogDeveloperOptionPinInputBinding
import com.brilatix.databinding.FragmentAboutThisAppBinding
import com.brilatix.modules.about.contract.AboutThisAppContract
import com.brilatix.modules.about.di.AboutThisAppComponent
import com.brilatix.modules.about.di.DaggerAboutThisAppComponent
import com.brilatix.modules.about.presenter.AboutThisAppPresenter
import com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment
import com.brilatix.utils.extensions.getToolBarHeight

class AboutThisAppFragment : BaseFragment<AboutThisAppPresenter, AboutThisAppContract.View, FragmentAboutThisAppBinding>(),
    AboutThisAppContract.View {

    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutThisAppBinding
        get() = { layoutInflater, viewGroup, bool -> FragmentAboutThisAppBinding.inflate(layoutInflater, viewGroup, bool) }

    override val viewForBind: AboutThisAppContract.View
        get() = this

    /**
     * Built lazily on first access, normally from injectDependencies; it combines the activity's
     * application component with this view, and the cast throws if the application is not
     * HqoApplication.
     */
    private val component: AboutThisAppComponent by lazy { DaggerAboutThisAppComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    /**
     * These keys must match the ones read in setLocalization and setAppVersion, or those lookups
     * return null.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "profile_about_this_app",
            "settings_Terms_Of_Service",
            "settings_Privacy_Policy",
            "settings_Open_Source_Attributions",
            "Version",
            "Accessibility_back_button"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun applyColors() {
        with(binding) {
            val primaryFontsColor = colorsProvider.defaultTextColor
            aboutAppTosButton.setTitleColor(primaryFontsColor)
            aboutAppPpButton.setTitleColor(primaryFontsColor)
            aboutAppOsButton.setTitleColor(primaryFontsColor)
            collapsing.setExpandedTitleColor(primaryFontsColor)
            collapsing.setCollapsedTitleTextColor(primaryFontsColor)
        }
    }

    override fun applyFonts() {
        with(binding) {
            // Each font is applied only when the provider returns it, so a missing font leaves the
            // views with their layout defaults.
            fontsProvider.bodyBoldFont?.let { bodyBoldFont ->
                aboutAppTosButton.setTitleFont(bodyBoldFont)
                aboutAppPpButton.setTitleFont(bodyBoldFont)
                aboutAppOsButton.setTitleFont(bodyBoldFont)
                collapsing?.setCollapsedTitleTypeface(bodyBoldFont)
            }
            fontsProvider.titleFont?.let { textFont ->
                collapsing?.setExpandedTitleTypeface(textFont)
            }
            fontsProvider.bodyFont?.let { bodyFont ->
                bodyFont.applyToViews(aboutAppVersion)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Back navigation goes through the activity's back dispatcher, so any registered back
        // callbacks still run.
        binding.toolbar.setNavigationOnClickListener { onBackClick() }
        with(binding) {
            aboutAppTosButton.setOnClickListener { presenter.handleTermsOfServiceClick() }
            aboutAppPpButton.setOnClickListener { presenter.handlePrivacyPolicyClick() }
            aboutAppOsButton.setOnClickListener { presenter.handleOpenSourceAttributionClick() }

            // Five quick clicks on the version open the developer options
            aboutAppVersion.setOnClickListener(object : ContinuousClicksListener(
                clicksCount = 5,
                maxInterval = 500L,
            ) {
                override fun onReached() {
                    presenter.handleDeveloperOptionsClick()
                }
            })

            // Returning true consumes the long press, so no click is delivered afterwards.
            aboutAppVersion.setOnLongClickListener {
                presenter.copyAppVersionToClipboard(aboutAppVersion.text.toString())
                true
            }
        }
    }

    private fun onBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun setUpToolbar() {
        // The expanded title is pushed below the toolbar, e.g. a 56 px toolbar plus a 4 px quarter
        // margin gives 60 px.
        val titleMarginTop = requireContext().getToolBarHeight() + resources.getDimensionPixelSize(R.dimen.default_quarter_margin)
        binding.collapsing.expandedTitleMarginTop = titleMarginTop
        binding.appbar.apply {
            layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The app bar is sized to fit the expanded title: the 28 text-size dimension plus
                // the title offset plus a half margin, e.g. 28 + 60 + 8 = 96 px.
                height = this@AboutThisAppFragment.resources.getDimensionPixelSize(R.dimen.text_size_28).plus(titleMarginTop).plus(this@AboutThisAppFragment.resources.getDimensionPixelSize(R.dimen.default_half_margin))
            }
        }

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_black, null))
    }

    override fun promptDeveloperOptionsPin() {
        // This local binding shadows the fragment's binding, so the lines below refer to the
        // dialog's views.
        val binding = DialogDeveloperOptionPinInputBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.developer_mode_pin_popup_title))
            .setNegativeButton(getString(R.string.password_Cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(getString(R.string.password_Submit), null)
            .setCancelable(false)
            .setView(binding.root)
            .show()

        // getButton only returns the button once the dialog has been shown.
        val submitButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        submitButton.setOnClickListener {
            val enteredPassword = binding.developerOptionPinInputEdittext.text.toString()
            // On a match the PIN dialog is closed before the logger switch dialog opens on the
            // parent fragment manager; otherwise the error is shown under the input and the dialog
            // stays open.
            if ("9719" == enteredPassword) {
                dialog.dismiss()
                LocalLoggerSwitchDialogFragment.newInstance()
                    .show(
                        parentFragmentManager,
                        "LocalLoggerSwitchDialogFragment"
                    )
            } else {
                binding.developerOptionPinInputLayout.error =
                    getString(R.string.developer_mode_pin_popup_invalid_code_error)
            }
        }
    }

    override fun setAppVersion(versionName: String, @Suppress("UNUSED_PARAMETER") versionCode: Int) {
        with(binding) {
            // If localization has not arrived yet, the safe call yields null and the template
            // prints it as text.
            aboutAppVersion.text = "${localizedStrings?.get("Version")} $versionName"
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Kept so that setAppVersion can build its label later.
        this.localizedStrings = texts
        with(binding) {
            toolbar.navigationContentDescription = texts["Accessibility_back_button"]
            (requireActivity() as? AppCompatActivity)?.title = texts["profile_about_this_app"]
            aboutAppTosButton.setTitle(texts["settings_Terms_Of_Service"])
            aboutAppPpButton.setTitle(texts["settings_Privacy_Policy"])
            aboutAppOsButton.setTitle(texts["settings_Open_Source_Attributions"])
        }
    }

    companion object {
        /**
         * Each read creates a new fragment rather than returning a shared one.
         */
        val instance: AboutThisAppFragment
            get() = AboutThisAppFragment()
    }
}
