/*
 * Shows the language picker: a spinner of languages, a save button and a confirmation banner the
 * user can close. LanguagesV2Presenter drives it through the contract's View methods. It supplies
 * the language list, the current language code and the texts for the keys listed in
 * getLocalizationKeys. Spinner choices are tracked in selectedLanguage. Save passes the choice to
 * the presenter only when it differs from the current code, and otherwise closes the activity.
 * Dependencies come from a lazily built Dagger component chained to the application's app
 * component.
 */
package com.brilatix.modules.languagepicker.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.databinding.FragmentLanguagesV2Binding
import com.brilatix.modules.languagepicker.v2.adapter.LanguagesV2Adapter
import com.brilatix.modules.languagepicker.v2.contract.LanguagesV2Contract
import com.brilatix.modules.languagepicker.v2.di.LanguagesV2Component
import com.brilatix.modules.languagepicker.v2.presenter.LanguagesV2Presenter
import com.brilatix.utils.OnItemSelectedListenerAdapter
import com.brilatix.utils.extensions.getToolBarHeight
import com.brilatix.modules.languagepicker.v2.di.DaggerLanguagesV2Component
import com.brilatix.app.HqoApplication

class LanguagesV2Fragment : BaseFragment<LanguagesV2Presenter, LanguagesV2Contract.View, FragmentLanguagesV2Binding>(),
    LanguagesV2Contract.View {

    companion object {
        fun getInstance(): LanguagesV2Fragment = LanguagesV2Fragment()
    }

    /**
     * This is the code in use now, set by setDefaultLanguageCode, and it is compared with the
     * selection on save to decide whether anything changed.
     */
    internal var currentLanguageCode: String? = null

    /**
     * This holds the last spinner choice and stays null until the spinner reports one; while it is
     * null, tapping save does nothing.
     */
    internal var selectedLanguage: Language? = null

    private var localizedStrings: Map<String, String>? = null

    /**
     * The component is built on first use, which needs an attached fragment because
     * requireActivity throws otherwise. The application must be an HqoApplication, or the cast
     * fails.
     */
    private val component: LanguagesV2Component by lazy { DaggerLanguagesV2Component.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun getLocalizationKeys() = listOf(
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
        "Accessibility_back_button",
        "profile_app_language",
        "Save",
        "profile_app_language_saved"
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguagesV2Binding
        get() = FragmentLanguagesV2Binding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: LanguagesV2Contract.View get() = this

    override fun applyColors() {
        val defaultTextColor = colorsProvider.defaultTextColor
        binding.apply {
            collapsing.setExpandedTitleColor(defaultTextColor)
            collapsing.setCollapsedTitleTextColor(defaultTextColor)
        }
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.languageSelectionTitle,
            binding.languageSelectionToastTitle
        )
        // The bold and title fonts are optional, and when either is null the views it would style
        // keep their current typefaces.
        fontsProvider.bodyBoldFont?.let {
            binding.collapsing?.setCollapsedTitleTypeface(it)
            applyToViews(it, binding.languageSelectionButton)
        }
        fontsProvider.titleFont?.let {
            binding.collapsing?.setExpandedTitleTypeface(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offset is the toolbar height plus a quarter margin. For example, a 56 px toolbar and
        // a 4 px quarter margin give 60 px, so the expanded title starts just below the toolbar.
        val collapsingToolbarContentTopOffset = requireContext().getToolBarHeight() +
                resources.getDimensionPixelSize(R.dimen.default_quarter_margin)
        binding.collapsing.setExpandedTitleMarginTop(collapsingToolbarContentTopOffset)

        // The expanded app bar holds the toolbar plus the large title below it
        (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Continuing the example, a 28 px title size and an 8 px half margin give 60 + 28 + 8
            // = 96 px for the expanded bar.
            height = collapsingToolbarContentTopOffset +
                    resources.getDimensionPixelSize(R.dimen.text_size_28) +
                    resources.getDimensionPixelSize(R.dimen.default_half_margin)
        }.let {
            // The params are assigned back so that the view takes the new size on its next layout.
            binding.appbar.layoutParams = it
        }

        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
            it.setDefaultHomeIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_black, null))
        }
        // The back arrow closes the whole host activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        binding.languageSelectionButton.setOnClickListener {
            selectedLanguage?.let {
                // An unchanged language just closes the screen. A different one goes to the
                // presenter along with the previous code, and the call is skipped if presenter is
                // null.
                if (currentLanguageCode != it.languageCode) {
                    presenter?.selectLanguage(it, currentLanguageCode)
                } else {
                    activity?.finish()
                }
            }
        }
        binding.languageSelectionButton.background = requireContext().getRippleDrawable(getPrimaryColor())
        binding.languageSelectionButton.setViewClassForAccessibility(Button::class)

        binding.languageSelectionToast.applyDefaultOutlineProvider(
            CustomViewOutlineProvider.RoundedArea.DEFAULT,
            resources.getDimensionPixelSize(R.dimen.new_language_picker_toast_radius)
        )
        // The close button hides the banner through the same contract method that shows it.
        binding.languageSelectionToastCloseButton.setOnClickListener { showLanguageSavedToast(false) }
    }

    override fun setDefaultLanguageCode(languageCode: String?) {
        this.currentLanguageCode = languageCode

        // The position is looked up in LanguagesV2Presenter.LANGUAGES, so it matches the spinner
        // only when the list given to setLanguages has the same order. A code with no match gives
        // -1 and leaves the current selection unchanged.
        val position = LanguagesV2Presenter.LANGUAGES.indexOfFirst { it.languageCode == languageCode }

        if (position >= 0) {
            binding.languageSelectionSpinner.setSelection(position)
        }
    }

    override fun setLanguages(languages: List<Language>) {
        // The adapter gets one display name per language, in list order, so a spinner position
        // maps straight back to an index in languages.
        val adapter = LanguagesV2Adapter(
            context = requireContext(),
            resourceId = R.layout.language_v2_selector_spinner_item,
            objects = languages.map { it.displayName },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )

        adapter.setDropDownViewResource(R.layout.language_v2_selector_drop_down_view)
        binding.languageSelectionSpinner.adapter = adapter
        // The listener captures this call's languages list, so each new setLanguages call replaces
        // the adapter and its lookup list together.
        binding.languageSelectionSpinner.onItemSelectedListener = object : OnItemSelectedListenerAdapter {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val language = languages[position]
                selectedLanguage = language
            }
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts

        // A key missing from texts yields null here, so the matching description or text is left
        // empty.
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
        (requireActivity() as? AppCompatActivity)?.setTitle(texts["profile_app_language"])

        binding.languageSelectionTitle.text = texts["profile_app_language"]
        binding.languageSelectionButton.text = texts["Save"]
        binding.languageSelectionToastTitle.text = texts["profile_app_language_saved"]
    }

    override fun showLoading() {
        // The progress indicator belongs to the host activity rather than to this fragment's
        // layout.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLanguageSavedToast(show: Boolean) {
        binding.languageSelectionToast.setVisible(show)
    }
}
