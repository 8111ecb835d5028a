/*
 * Preferences screen that lists preference switches and passes each change to the presenter,
 * alongside a toolbar, localized headings, fonts and colors. Dependencies come from a Dagger
 * component built from the application's app component and this fragment. The adapter is created
 * lazily and attached to the list in onViewCreated. The presenter pushes data through
 * setPreferences and errors through showErrorDialog. setLocalization stores the localized strings,
 * and the error dialog reads them later.
 */
package com.brilatix.modules.preferences.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity
import com.brilatix.modules.preferences.adapter.PreferencesAdapter
import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.modules.preferences.di.PreferencesComponent
import com.brilatix.modules.preferences.presenter.PreferencesPresenter
import com.brilatix.app.HqoApplication
import com.brilatix.modules.preferences.di.DaggerPreferencesComponent

class PreferencesFragment : BaseToolbarFragment<PreferencesPresenter, PreferencesContract.View, FragmentPreferencesBinding>(),
    PreferencesContract.View {

    /**
     * Built on first read, which requires the fragment to be attached and the activity's
     * application to be HqoApplication; otherwise requireActivity or the cast throws.
     */
    private val component: PreferencesComponent by lazy { DaggerPreferencesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    private val preferencesAdapter: PreferencesAdapter by
        lazy { PreferencesAdapter(presenter::handlePreferenceClick, fontsProvider, colorsProvider) }
    override val toolbarId: Int = R.id.toolbar
    /**
     * Null until setLocalization runs; any dialog shown before then has null texts.
     */
    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreferencesBinding
        get() = FragmentPreferencesBinding::inflate
    /**
     * Each key here is read either in setLocalization or in showErrorDialog.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "Profile",
            "community_forum_community_forum",
            "profile_community_forum",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "constants_Go_Back",
            "Accessibility_back_button"
        )
    override val viewForBind: PreferencesContract.View
        get() = this

    override fun injectDependencies() {
        // Reading component here is what builds it.
        component.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = preferencesAdapter
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        // Safe calls mean these nullable binding views are skipped when absent; a missing key sets
        // null text.
        binding.previousScreenName?.text = texts["Profile"]
        binding.title?.text = texts["community_forum_community_forum"]
        binding.comText?.text = texts["profile_community_forum"]
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(fontsProvider.bodyBoldFont, title)
            applyToViews(fontsProvider.bodyRegularFont, previousScreenName)
            applyToViews(fontsProvider.bodyFont, comText)
        }
    }

    override fun applyColors() {
        with(binding) {
            setColorToViews(colorsProvider.defaultTextColor, title, previousScreenName, comText)
            // The toolbar back icon uses the same color as the labels.
            setBackIconColorId(colorsProvider.defaultTextColor)
        }
    }

    /**
     * A new dialog is built on each call, so repeated errors can stack dialogs. The button only
     * dismisses the dialog and does not leave the screen.
     */
    override fun showErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun showLoading() {
        // Loading state is shown by the host activity's progress indicator, not a view in this
        // fragment.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setPreferences(preferences: List<PreferencesEntity>) {
        // submitList compares the new list against the current one with PREFERENCES_DIFF.
        preferencesAdapter.submitList(preferences)
    }

    companion object {

        /**
         * Each read returns a new fragment instance.
         */
        val instance: PreferencesFragment
            get() = PreferencesFragment()
    }
}
