/*
 * Displays the selectable languages and implements the View contract. The presenter drives it with
 * loading state, the language list, the default language code and localized texts. Overrides hand
 * the base class its toolbar id, binding inflater, injection step, localization keys, colors and
 * fonts. The dependency component and the adapter are both built lazily on first use. Taps handled
 * by the adapter go to presenter.selectLanguage.
 */
package com.brilatix.modules.languagepicker.v1.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLanguagesV1Binding
import com.brilatix.modules.languagepicker.v1.adapter.LanguagesAdapter
import com.brilatix.modules.languagepicker.v1.contract.LanguagesV1Contract
import com.brilatix.modules.languagepicker.v1.di.LanguagesV1Component
import com.brilatix.modules.languagepicker.v1.presenter.LanguagesV1Presenter
import com.brilatix.utils.extensions.addDividerItemDecoration
import com.brilatix.modules.languagepicker.v1.di.DaggerLanguagesV1Component
import com.brilatix.app.HqoApplication

class LanguagesV1Fragment : BaseToolbarFragment<LanguagesV1Presenter, LanguagesV1Contract.View, FragmentLanguagesV1Binding>(),
    LanguagesV1Contract.View {

    companion object {
        fun getInstance(): LanguagesV1Fragment = LanguagesV1Fragment()
    }

    /**
     * The component is built on first access, and requireActivity inside createComponent throws if
     * the fragment is not attached by then.
     */
    private val component: LanguagesV1Component by lazy { createComponent() }
    /**
     * The adapter is created on the first setLanguages or setDefaultLanguageCode call. It captures
     * localizedStrings as they are at that moment, which is null unless setLocalization has
     * already run.
     */
    private val languagesAdapter: LanguagesAdapter by lazy { createLanguagesAdapter() }

    /**
     * This is kept only so the adapter can receive the localized texts when it is created.
     */
    private var localizedStrings: Map<String, String>? = null

    override val toolbarId: Int get() = R.id.toolbar

    override val viewForBind: LanguagesV1Contract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguagesV1Binding get() =
        FragmentLanguagesV1Binding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "auth_Auth_select_one",
        "settings_English",
        "settings_English_United_Kingdom",
        "settings_German",
        "settings_French",
        "settings_French_Canadian",
        "settings_Dutch",
        "settings_Spanish",
        "settings_Italy",
        "settings_Polish",
        "settings_Norwegian",
        "settings_Portuguese",
        "Accessibility_back_button"
    )

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // title is nullable in the binding, so the text is set only when the inflated layout has
        // that view. A missing key gives null, which leaves the title empty.
        binding.title?.text = texts["auth_Auth_select_one"]
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLanguages(languages: List<Language>) {
        binding.languagesList.apply {
            adapter = languagesAdapter
            addDividerItemDecoration()
        }
        languagesAdapter.submitList(languages)
    }

    override fun setDefaultLanguageCode(languageCode: String?) {
        // This call can create the adapter before setLanguages does. It is the same lazy instance
        // that is later attached to the list.
        languagesAdapter.setDefaultLanguage(languageCode)
    }

    /**
     * The cast fails unless the application is an HqoApplication.
     */
    private fun createComponent(): LanguagesV1Component =
        DaggerLanguagesV1Component.factory().create((requireActivity().application as HqoApplication).appComponent, this)

    private fun createLanguagesAdapter(): LanguagesAdapter =
        LanguagesAdapter(presenter::selectLanguage, fontsProvider, colorsProvider, localizedStrings)
}
