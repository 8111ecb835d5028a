/*
 * Shows the single sign-on screen for one email and builds its buttons at runtime from the
 * provider lists the presenter returns. Flow: setLocalization stores the strings, sets the title
 * and asks the presenter to load data for the email argument. The presenter answers through
 * setData, which adds one button per OIDC or SAML provider and, when SSO is not required, an "or"
 * label and a standard sign-in button. Provider clicks go through the presenter with the launcher
 * registered in onCreate, and a returned redirect url goes back to the presenter as a redirect
 * link. Failures reach showError, which shows a dialog.
 */
package com.brilatix.modules.sso.view

import android.view.ViewGroup

import android.view.LayoutInflater

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.getSelectableItemBackgroundDrawable
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSsoSignInBinding
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.jwt.SsoAuthFailureType
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.di.SsoComponent
import com.brilatix.modules.sso.di.DaggerSsoComponent
import com.brilatix.app.HqoApplication
import com.brilatix.modules.sso.presenter.SsoPresenter
import com.brilatix.utils.extensions.loadThemeImagesForSplash
import com.brilatix.utils.extensions.stopAppLaunchSpan

class SsoSignInFragment : BaseFragment<SsoPresenter, SsoContract.View, FragmentSsoSignInBinding>(), SsoContract.View{

    /**
     * Built lazily on first use, in injectDependencies, so it needs an attached activity whose
     * application is HqoApplication; any other application class makes the cast throw
     * ClassCastException.
     */
    private val component: SsoComponent by lazy {
        DaggerSsoComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, so
     * provider clicks rely on onCreate having run first.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Null until setLocalization runs; while null, every lookup below gives null text or falls
     * back to LOCALIZATION_DEFAULT.
     */
    var localizedStrings: Map<String, String>? = null

    override val viewForBind: SsoContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSsoSignInBinding get() = FragmentSsoSignInBinding::inflate

    override val subscribeToConnectivityChanges = false

    /**
     * The keys this screen reads from localizedStrings; a key left out of this list has no value
     * there, so its text shows empty or null.
     */
    override fun getLocalizationKeys() =
        listOf(
            SIGN_IN_LOCALIZATION, SIGN_IN_STANDARD_LOCALIZATION, CREATE_ACCOUNT_STANDARD_LOCALIZATION,
            OR_LOCALIZATION, SSO_SUPPORTED_LOCALIZATION, OFFERS_AND_LOCALIZATION,
            SIGN_IN_WITH_PROVIDER_LOCALIZATION, CHOOSE_SIGN_IN_LOCALIZATION,
            CONSTANTS_UH_OH_LOCALIZATION, CONSTANTS_WENT_WRONG_LOCALIZATION,
            CONSTANTS_GO_BACK_LOCALIZATION, ERROR_EMAIL_MISMATCH_TITLE, ERROR_EMAIL_MISMATCH, OK,
        )

    override fun applyColors() {}

    /**
     * Only the title gets the header font; the generated buttons keep the NextButton style's font.
     */
    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.title)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * registerForActivityResult has to run before the fragment reaches STARTED, so the launcher is
     * set up here. The web view screen's result carries the page's redirect url, which signs in;
     * a result without one (the page closed) is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("SsoWebViewFragment.FULL_REDIRECT_URL")?.let {
                // The create-account flag comes from the fragment arguments and defaults to false
                // when there are no arguments.
                handleRedirectUrl(it, arguments?.getBoolean(ARGUMENT_NEED_CREATE_ACCOUNT) ?: false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stopAppLaunchSpan()
    }

    /**
     * Views are appended to binding.content in a fixed order: OIDC buttons, SAML buttons, the "or"
     * label, then the standard button. Nothing is removed first, so each call adds another set.
     */
    override fun setData(
        oidcProviders: List<OIDCProviderEntity>?,
        samlProviders: List<SamlProviderEntity>?,
        ssoRequired: Boolean?
    ) {
        oidcProviders?.forEach { provider ->
            generateSsoButton(provider.name) {
                // OIDC providers pass issuer and redirect_uri; SAML providers below pass
                // singleSignonService and callbackUri in those same positions.
                presenter.handleProviderClick(provider.issuer, provider.redirect_uri, false, activityResultLauncher)
            }
        }

        samlProviders?.forEach { provider ->
            generateSsoButton(provider.name) {
                presenter.handleProviderClick(provider.singleSignonService, provider.callbackUri, false, activityResultLauncher)
            }
        }

        // The list holds the OIDC names, if any; SAML names are appended to it.
        val oIdcProviders = oidcProviders?.map { it.name }.orEmpty().toMutableList()
        oIdcProviders?.addAll(samlProviders?.map { it.name } ?: emptyList())

        // The names become one phrase. With ["A"] it is "A"; with ["A", "B"] it is "A
        // <Order_Offers_And text> B"; with ["A", "B", "C"] it is "A, B, C". With no names the
        // result is null, and the placeholder is then replaced by "".
        val providers = when (oIdcProviders?.size ?: 0) {
            0,1 -> oIdcProviders?.firstOrNull()
            2 -> "${oIdcProviders?.firstOrNull()} ${localizedStrings?.get(OFFERS_AND_LOCALIZATION)} ${oIdcProviders?.lastOrNull()}"
            else -> oIdcProviders?.joinToString(", ")
        }

        // String.replace swaps every occurrence of {sso_provider}; if the SSO_sso_supported text
        // is missing, the description becomes null.
        binding.description?.text = localizedStrings?.get(SSO_SUPPORTED_LOCALIZATION)
            ?.replace(SSO_PROVIDER, providers ?: "")

        // Only an explicit false adds the standard option; a null or true ssoRequired leaves just
        // the provider buttons.
        if (ssoRequired == false) {
            // The "or" label goes in only when at least one provider button was added above it, so
            // it always separates provider buttons from the standard button.
            if ((oidcProviders?.size ?: 0) >= 1 || (samlProviders?.size ?: 0) >= 1) {
                TextView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
                        gravity = Gravity.CENTER
                    }
                    text = localizedStrings?.get(OR_LOCALIZATION)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14))
                    typeface = ResourcesCompat.getFont(requireContext(), com.brilatix.core.R.font.roboto_bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.default_subtitle_text_color))
                }.also {
                    binding.content.addView(it)
                }
            }

            TextView(ContextThemeWrapper(requireContext(), R.style.NextButton)).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
                }
                // Disabled state draws the inactive color and enabled state draws the theme
                // primary color, both with the same corner radius.
                background = StateListDrawable().apply {
                    addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(
                            R.dimen.default_corners_radius,
                            ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(
                            R.dimen.default_corners_radius,
                            getPrimaryColor()
                        )
                    )
                }

                foreground = requireContext().getSelectableItemBackgroundDrawable()
                id = R.id.default_method_of_auth
                // The argument flag picks the create-account text over the sign-in text; in both,
                // every {app_name} becomes APP_NAME_FORMATTED.
                text = if (arguments?.getBoolean(ARGUMENT_NEED_CREATE_ACCOUNT) == true) {
                    localizedStrings?.get(CREATE_ACCOUNT_STANDARD_LOCALIZATION)?.replace(APP_NAME, APP_NAME_FORMATTED)
                } else {
                    localizedStrings?.get(SIGN_IN_STANDARD_LOCALIZATION)?.replace(APP_NAME, APP_NAME_FORMATTED)
                }
                setOnClickListener {
                    // A missing email argument is passed as an empty string and a missing flag as
                    // false.
                    presenter.handleDefaultSignInClick(
                        arguments?.getString(ARGUMENT_EMAIL_ACCOUNT).orEmpty(),
                        arguments?.getBoolean(ARGUMENT_NEED_CREATE_ACCOUNT) ?: false
                    )
                }
            }.also {
                binding.content.addView(it)
            }
        }
    }

    override fun loadThemeImages(themeEntity: ThemeEntity?, preloadedHomeData: PreloadedHomeData?) {
        // Does nothing when themeEntity is null; otherwise the presenter opens the splash with the
        // loaded logo and background bitmaps plus preloadedHomeData.
        themeEntity?.loadThemeImagesForSplash(
            requireContext()
        ) { logoBitmap, backgroundBitmap ->
            presenter.openSplash(logoBitmap, backgroundBitmap, preloadedHomeData)
        }
    }

    override fun showLoading() {
        // The binding is read only while the fragment has a view, so a call after the view is gone
        // only toggles the activity progress.
        view?.let { binding }?.apply {
            title?.setVisible(false)
            description?.setVisible(false)
            content?.setVisible(false)
        }
        showActivityProgress(true)
    }

    override fun hideLoading() {
        view?.let { binding }?.apply {
            title?.setVisible(true)
            description?.setVisible(true)
            content?.setVisible(true)
        }
        showActivityProgress(false)
    }

    /**
     * Forwards the email argument (null if absent) and the caller's flag to the presenter's
     * redirect handling.
     */
    override fun handleRedirectUrl(url: String, needCreateAccount: Boolean) {
        presenter.handleRedirectLink(arguments?.getString(ARGUMENT_EMAIL_ACCOUNT), needCreateAccount)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // Title is set before loading starts, so it is in place when setData fills the rest.
        binding.title?.text = localizedStrings?.get(SIGN_IN_LOCALIZATION)
        // If there is no email argument, the return leaves setLocalization here and loadData never
        // runs, so no provider buttons are built.
        presenter.loadData(arguments?.getString(ARGUMENT_EMAIL_ACCOUNT) ?: return)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dark system bar is restored after any screen that changed
        // it.
        setDarkSystemBar(isDark = true)
    }

    override fun showError(failureType: SsoAuthFailureType) {
        var title = ""
        var description = ""
        var button = ""
        // Declared without a value; Kotlin accepts it because both branches of the when below
        // assign it before it is used.
        var onClickListener: DialogInterface.OnClickListener

        // EMAIL_MISMATCH gets its own title, message and OK text; every other failure type shares
        // the generic texts. Any missing text falls back to LOCALIZATION_DEFAULT.
        when (failureType) {
            SsoAuthFailureType.EMAIL_MISMATCH -> {
                title = localizedStrings?.get(ERROR_EMAIL_MISMATCH_TITLE) ?: LOCALIZATION_DEFAULT
                description = localizedStrings?.get(ERROR_EMAIL_MISMATCH) ?: LOCALIZATION_DEFAULT
                button = localizedStrings?.get(OK) ?: LOCALIZATION_DEFAULT
                onClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            }
            else -> {
                title = localizedStrings?.get(CONSTANTS_UH_OH_LOCALIZATION) ?: LOCALIZATION_DEFAULT
                description = localizedStrings?.get(CONSTANTS_WENT_WRONG_LOCALIZATION) ?: LOCALIZATION_DEFAULT
                button = localizedStrings?.get(CONSTANTS_GO_BACK_LOCALIZATION) ?: LOCALIZATION_DEFAULT
                onClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            }
        }

        // Both branches give a positive button that only dismisses the dialog, so the user stays
        // on this screen.
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(button, onClickListener)
            .create()

        alertDialog.show()
    }

    /**
     * Builds one full-width provider button and appends it to binding.content. Its label is the
     * SSO_sign_in_with_provider text with every {sso_provider} replaced by the name, or by "" when
     * the name is null. A click calls the given lambda.
     */
    fun generateSsoButton(name: String?, onClickListener: () -> Unit) {
        TextView(ContextThemeWrapper(requireContext(), R.style.NextButton)).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }
            background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        getPrimaryColor()
                    )
                )
            }

            // Every provider button gets this same id.
            id = R.id.sso_auth
            foreground = requireContext().getSelectableItemBackgroundDrawable()
            text = localizedStrings?.get(SIGN_IN_WITH_PROVIDER_LOCALIZATION)
                ?.replace(SSO_PROVIDER, name ?: "")
            setOnClickListener { onClickListener() }
        }.also {
            binding.content.addView(it)
        }
    }

    companion object {
        private const val ARGUMENT_EMAIL_ACCOUNT = "ARGUMENT_EMAIL_ACCOUNT"
        const val ARGUMENT_NEED_CREATE_ACCOUNT = "ARGUMENT_NEED_CREATE_ACCOUNT"
        /**
         * Placeholder tokens that the code replaces inside localized texts by literal string
         * replacement.
         */
        private const val SSO_PROVIDER = "{sso_provider}"
        private const val APP_NAME = "{app_name}"
        private const val APP_NAME_FORMATTED = "ACMEWORKS"
        private const val LOCALIZATION_DEFAULT = ""

        /**
         * Localization keys; each one must also appear in getLocalizationKeys, or its lookup finds
         * nothing.
         */
        private const val SIGN_IN_LOCALIZATION = "SSO_sign_in"
        private const val SIGN_IN_STANDARD_LOCALIZATION = "SSO_sign_in_standard"
        private const val CREATE_ACCOUNT_STANDARD_LOCALIZATION = "SSO_create_account_standard"
        private const val OR_LOCALIZATION = "SSO_or"
        private const val SSO_SUPPORTED_LOCALIZATION = "SSO_sso_supported"
        private const val OFFERS_AND_LOCALIZATION = "Order_Offers_And"
        private const val SIGN_IN_WITH_PROVIDER_LOCALIZATION = "SSO_sign_in_with_provider"
        private const val CHOOSE_SIGN_IN_LOCALIZATION = "SSO_choose_sign_in"
        private const val CONSTANTS_UH_OH_LOCALIZATION = "constants_Uh_Oh"
        private const val CONSTANTS_WENT_WRONG_LOCALIZATION = "constants_went_wrong"
        private const val CONSTANTS_GO_BACK_LOCALIZATION = "constants_Go_Back"
        private const val ERROR_EMAIL_MISMATCH_TITLE = "ssologin_error_email_mismatch_title"
        private const val ERROR_EMAIL_MISMATCH = "ssologin_error_email_mismatch"
        private const val OK = "OK"

        /**
         * Both values are stored in the arguments bundle, so they survive re-creation of the
         * fragment. A null email is stored as null and later stops setLocalization from loading
         * data.
         */
        fun newInstance(email: String? = null, needCreateAccount: Boolean = false): SsoSignInFragment {
            return SsoSignInFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_EMAIL_ACCOUNT to email,
                    ARGUMENT_NEED_CREATE_ACCOUNT to needCreateAccount
                )
            }
        }
    }
}
