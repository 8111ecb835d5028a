/*
 * Drives the settings screen as the view side of SettingsContract. It applies colors, fonts and
 * localized text to its rows, passes row clicks to the presenter, and shows what the presenter
 * asks for: header texts, the loading state and an account-deleted dialog. setLocalization stores
 * the text map it receives in localizedStrings. The click handlers, setSelectedLanguage and the
 * dialog read that map later, so they get empty or null text if they run before it. A clear cache
 * or delete account click gives the presenter localized labels and a new listener, whose onConfirm
 * calls the presenter again.
 */
package com.brilatix.modules.settings.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.brilatix.R
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSettingsBinding
import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.di.SettingsComponent
import com.brilatix.modules.settings.di.SettingsModule
import com.brilatix.modules.settings.presenter.SettingsPresenter
import com.brilatix.app.HqoApplication
import com.brilatix.modules.settings.di.DaggerSettingsComponent
import com.brilatix.modules.profile.view.FragmentClickListener

@Suppress("TooManyFunctions")
class SettingsFragment : BaseToolbarFragment<SettingsPresenter, SettingsContract.View, FragmentSettingsBinding>(),
    SettingsContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    override val viewForBind: SettingsContract.View
        get() = this

    /**
     * Lists the text keys that setLocalization, the confirmation prompts, the account-deleted
     * dialog and the language names look up.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "Settings", "settings_Terms_Of_Service",
            "settings_Privacy_Policy", "settings_Open_Source_Attributions",
            "settings_Update_Password", "settings_Logout",
            "Settings", "Farm_Selected",
            "settings_Clear_cache", "Version", "None",
            "settings_Request_Data", "settings_Delete_Your_Account",
            "settings_English", "settings_English_United_Kingdom", "settings_German", "settings_French",
            "settings_French_Canadian", "settings_Dutch", "settings_Spanish", "settings_Italy",
            "settings_Polish", "settings_Norwegian", "settings_Portuguese",
            "Account_deleted", "OK", "sure_clear_cache",
            "Cancel", "Clear_cache", "Settings_delete_account_confirm",
            "Sure", "Accessibility_back_button",
            "profile_environment_selected"
        )

    override val toolbarId: Int = R.id.toolbar

    /**
     * Holds the last account-deleted dialog shown, so the next call can dismiss it before showing
     * a new one. It is null until the first dialog is shown.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Holds the text map from the latest setLocalization call and is null before that. Readers
     * fall back to empty strings or null text.
     */
    internal var localizedStrings: Map<String, String>? = null

    /**
     * Created on first use, so the fragment must be attached to an activity by then. If the
     * application is not an HqoApplication, the cast throws ClassCastException.
     */
    private val component by lazy {
        DaggerSettingsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Sets the collapsing title in both states, the listed rows and the back icon to the default
     * text color. The clear cache and logout rows are not in the list and keep their layout color.
     */
    override fun applyColors() {
        with(colorsProvider) {
            binding.collapsing.setExpandedTitleColor(defaultTextColor)
            binding.collapsing.setCollapsedTitleTextColor(defaultTextColor)
            defaultTextColor.setColorToViews(
                binding.settingsVersion, binding.settingsFarm, binding.settingsSelectLanguage,
                binding.settingsTermsOfService, binding.settingsPrivacyPolicy, binding.settingsOpenSource,
                binding.settingsUpdatePassword, binding.settingsDeleteAccount, binding.settingsRequestYourDara
            )
            setBackIconColorId(defaultTextColor)
        }
    }

    /**
     * The version and farm headers use the regular font and the tappable rows use the light font.
     * The bold and title fonts may be null and are applied to the collapsing title only when
     * present.
     */
    override fun applyFonts() {
        with(fontsProvider) {
            val textViewsRegular = arrayOf(binding.settingsVersion, binding.settingsFarm)
            val textViewsLight = arrayOf(
                binding.settingsSelectLanguage, binding.settingsTermsOfService,
                binding.settingsPrivacyPolicy, binding.settingsOpenSource,
                binding.settingsUpdatePassword, binding.settingsClearCache,
                binding.settingsLogout, binding.settingsDeleteAccount,
                binding.settingsRequestYourDara
            )
            bodyLightFont.applyToViews(*textViewsLight)
            bodyRegularFont.applyToViews(*textViewsRegular)
            bodyBoldFont?.let { typeface -> binding.collapsing?.setCollapsedTitleTypeface(typeface) }
            titleFont?.let { typeFace -> binding.collapsing?.setExpandedTitleTypeface(typeFace) }
        }
    }

    /**
     * This is the first access to component, so the lazy component is built here.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setHeaderFarm(farmText: String) {
        binding.settingsFarm?.text = farmText
    }

    override fun setHeaderVersion(version: String) {
        binding.settingsVersion?.text = version
    }

    override fun setFarmSelectedVisible(isVisible: Boolean) {
        binding.settingsFarm.setVisible(isVisible)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsSelectLanguage?.setOnClickListener { presenter.handleSelectLanguageClick() }
        binding.settingsTermsOfService?.setOnClickListener { presenter.handleTermsClick() }
        binding.settingsPrivacyPolicy?.setOnClickListener { presenter.handlePrivacyPolicyClick() }
        binding.settingsOpenSource?.setOnClickListener { presenter.handleOpenSourceAttributionsClick() }
        binding.settingsUpdatePassword?.setOnClickListener { presenter.handleUpdatePasswordClick() }
        binding.settingsClearCache.setOnClickListener {
            // If setLocalization has not run, the ?. call yields null and orEmpty turns it into an
            // empty string. A missing key also gives an empty string through getOrDefault, so the
            // presenter never receives null labels.
            val textMessage = localizedStrings?.getOrDefault("sure_clear_cache", "").orEmpty()
            val cancelLabel = localizedStrings?.getOrDefault("Cancel", "").orEmpty()
            val confirmationLabel = localizedStrings?.getOrDefault("Clear_cache", "").orEmpty()

            // A fresh listener is made on every click, and only its onConfirm reaches
            // handleClearCacheConfirmed.
            presenter.handleClearCacheClick(
                message = textMessage,
                negativeText = cancelLabel,
                positiveText = confirmationLabel,
                listener = ClearCacheConfirmationListener(this)
            )
        }
        binding.settingsLogout?.setOnClickListener { presenter.handleLogoutClick() }
        binding.settingsRequestYourDara.setOnClickListener(FragmentClickListener(this, 6))
        binding.settingsDeleteAccount.setOnClickListener {
            // Uses the same empty-string fallback as the clear cache prompt, with the confirm
            // label taken from the Sure key.
            val textMessage = localizedStrings?.getOrDefault("Settings_delete_account_confirm", "")
                .orEmpty()
            val cancelLabel = localizedStrings?.getOrDefault("Cancel", "")
                .orEmpty()
            val confirmationLabel = localizedStrings?.getOrDefault("Sure", "")
                .orEmpty()

            // The listener's onConfirm leads to presenter.handleDeleteAccountConfirmed, and
            // cancelling the sheet changes nothing.
            presenter.handleDeleteAccountClick(
                message = textMessage,
                negativeText = cancelLabel,
                positiveText = confirmationLabel,
                listener = DeleteAccountConfirmationListener(this)
            )
        }

        // Tells accessibility services to announce these clickable rows as buttons.
        with(binding.settingsSelectLanguage) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsTermsOfService) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsPrivacyPolicy) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsRequestYourDara) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsDeleteAccount) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsOpenSource) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsUpdatePassword) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsClearCache) { setViewClassForAccessibility(Button::class) }
        with(binding.settingsLogout) { setViewClassForAccessibility(Button::class) }
    }

    override fun sendMailToSupport(intent: Intent) {
        // Checks first that some app can handle the intent, since startActivity would otherwise
        // throw ActivityNotFoundException. If none can, nothing happens and no message is shown.
        if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
    }

    /**
     * Stores the map before setting the texts so that later lookups can use it. Any key missing
     * from the map sets that view's text to null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.collapsing?.title = texts["Settings"]
        binding.settingsTermsOfService.text = texts["settings_Terms_Of_Service"]
        binding.settingsPrivacyPolicy.text = texts["settings_Privacy_Policy"]
        binding.settingsOpenSource.text = texts["settings_Open_Source_Attributions"]
        binding.settingsUpdatePassword.text = texts["settings_Update_Password"]
        binding.settingsLogout.text = texts["settings_Logout"]
        binding.collapsing.title = texts["Settings"]
        binding.settingsClearCache?.text = texts["settings_Clear_cache"]
        binding.settingsRequestYourDara.text = texts["settings_Request_Data"]
        binding.settingsDeleteAccount.text = texts["settings_Delete_Your_Account"]
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    /**
     * Looks up the language's key in the stored map. If setLocalization has not run yet, or the
     * key is missing, the row's text is set to null.
     */
    override fun setSelectedLanguage(language: Language) {
        binding.settingsSelectLanguage.text = localizedStrings?.get(language.localizedStringKey)
    }

    override fun showAccountDeletedConfirmationModal() {
        val alertTitle: String = localizedStrings?.getOrDefault("Account_deleted", "")
            .orEmpty()
        val confirmationLabel: String = localizedStrings?.getOrDefault("OK", "")
            .orEmpty()

        // Dismisses an earlier dialog that is still showing, so two dialogs do not stack.
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = AlertDialog.Builder(requireContext()).setMessage(alertTitle)
            .setPositiveButton(confirmationLabel) { _, _ ->
                presenter.handleClearCacheConfirmed()
            }
            .create()
        // Applies the body font before show. The dialog is then kept in alertDialog so the next
        // call can dismiss it.
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
        alertDialog = dialog
    }

    companion object {
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
