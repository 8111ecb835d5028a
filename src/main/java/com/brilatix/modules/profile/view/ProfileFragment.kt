/*
 * Renders the profile screen: a header with name, email and initials, account and settings rows,
 * payment and selected farm or environment labels, share and logout buttons, and a local logger
 * switch. Clicks go to presenter handlers, either directly or through listener objects built with
 * this fragment. The presenter pushes data back through the ProfileContract.View methods.
 * setLocalization stores its map in localizedStrings, which the payment, language and farm labels
 * read later, so those labels lack their localized words until the map has arrived. The farm label
 * is assembled from four fields shared by applyFonts and setLanguageAndEnvironment.
 */
package com.brilatix.modules.profile.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentProfileBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.di.ProfileComponent
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.app.HqoApplication
import com.brilatix.modules.profile.di.DaggerProfileComponent

class ProfileFragment : BaseFragment<ProfilePresenter, ProfileContract.View, FragmentProfileBinding>(),
    ProfileContract.View, ParentFragmentCallback {

    /**
     * Font for the leading title part of the farm label; set in onViewCreated and replaced in
     * applyFonts.
     */
    private lateinit var farmTitleFont: Typeface

    /**
     * Font for the value part of the farm label; assigned only in applyFonts, so
     * buildAndSetFarmText throws UninitializedPropertyAccessException if it runs before
     * applyFonts.
     */
    private lateinit var farmValueFont: Typeface

    /**
     * Title and value texts of the farm label, kept so the label can be rebuilt when fonts change
     * without asking the presenter again.
     */
    private lateinit var farmTitleText: String

    private lateinit var farmValueText: String

    /**
     * Last map passed to setLocalization; null before then, so every lookup through it yields null
     * until texts arrive.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access from the application's app component; needs an attached activity whose
     * application is HqoApplication, otherwise requireActivity or the cast throws.
     */
    private val component: ProfileComponent by lazy {
        DaggerProfileComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val viewForBind: ProfileContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding
        get() = FragmentProfileBinding::inflate

    /**
     * Every literal key this class reads from texts or localizedStrings appears in this list; a
     * new lookup needs its key added here.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "profile_primary_building",
            "ProfileScreen_Account",
            "profile_app_settings",
            "profile_notifications",
            "profile_app_language",
            "profile_privacy_and_sequrity",
            "profile_about_this_app",
            "profile_mobile_settings",
            "community_forum_community_forum",
            "nav_left_Referral_Program",
            "nav_left_nav_left_Referral_Link_full",
            "nav_left_Share",
            "profile_Log_out",
            "nav_left_Farm_Selected",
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
            "profile_choose_image",
            "profile_camera",
            "profile_Profile_photo_permission",
            "profile_gallery",
            "profile_Profile_gallery_permision",
            "profile_Profile_personal_info",
            "nav_left_Payment",
            "profile_Profile_add_card",
            "profile_environment_selected",
            "profile_Profile_card_ending"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun enableDrawerHamburgerButton(enable: Boolean) {}

    /**
     * The farm fields are filled before super.onViewCreated so buildAndSetFarmText can read the
     * title text and title font if it runs early; weight 500 matches the fallback body font in
     * applyFonts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        farmTitleText = ""
        farmValueText = ""
        farmTitleFont = Typeface.create(Typeface.DEFAULT, 500, false)
        super.onViewCreated(view, savedInstanceState)

        // Each listener object receives this fragment and 0; the community forum, logout and
        // logger export buttons call presenter methods inline instead.
        binding.newProfilePrimaryBuildingButton.setOnClickListener(ProfileFragmentClickListener1(this, 0))
        binding.newProfileNotificationSettingsButton.setOnClickListener(ProfileFragmentClickListener3(this, 0))
        binding.newProfileLanguageButton.setOnClickListener(ProfileFragmentClickListener4(this, 0))
        binding.newProfilePrivacySecurityButton.setOnClickListener(FragmentClickListener(this, 0))
        binding.newProfileAboutAppButton.setOnClickListener(FragmentActionClickListener(this, 0))
        binding.newProfilePaymentButton.setOnClickListener(ProfileFragmentLambda7(this, 0))
        binding.newProfileCommunityForumButton.setOnClickListener { _ -> presenter.handleCommunityForumClick() }
        binding.newProfileShareButton.setOnClickListener(ProfileFragmentLambda9(this, 0))
        binding.newProfileLogOutButton.setOnClickListener { _ -> presenter.handleLogoutClick() }
        binding.newProfileLocalLoggerToggle.setOnCheckedChangeListener(ProfileFragmentCheckedChangeListener(this))
        binding.newProfileLocalLoggerButton.setOnClickListener { _ -> presenter.handleLocalLoggerClick() }
        // Starts hidden; setLocalLoggerState is the only method here that shows it.
        binding.newProfileLocalLoggerContainer.setVisible(false)
        // Pushes content below the status bar, for example a 72 px status bar plus an 8 px quarter
        // margin gives a top margin of 80 px.
        binding.newProfileContainer.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = requireContext().getStatusBarHeight() +
                resources.getDimensionPixelSize(R.dimen.default_quarter_margin)
        }
        binding.paymentViewGroup.setVisible(false)
        // Accessibility services then announce these views as buttons.
        binding.newProfileShareButton.setViewClassForAccessibility(Button::class)
        binding.newProfileLogOutButton.setViewClassForAccessibility(Button::class)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.apply {
            // Missing keys yield null, which leaves the views without text.
            newProfileAccountSectionTitle.text = texts["ProfileScreen_Account"]
            newProfilePrimaryBuildingButton.setTitle(texts["profile_primary_building"])
            newProfileSettingsSectionTitle.text = texts["profile_app_settings"]
            newProfileNotificationSettingsButton.setTitle(texts["profile_notifications"])
            // Appends a colon to the label, e.g. "Language" becomes "Language:"; a missing key
            // gives "null:".
            newProfileLanguageButton.setTitle("%s:".format(texts["profile_app_language"]))
            newProfilePrivacySecurityButton.setTitle(texts["profile_privacy_and_sequrity"])
            newProfileAboutAppButton.setTitle(texts["profile_about_this_app"])
            newProfilePersonalInfoTitle.text = texts["profile_Profile_personal_info"]
            newProfilePaymentButton.setTitle("%s:".format(texts["nav_left_Payment"]))
            newProfilePaymentButton.setDescription(texts["profile_Profile_add_card"])
            newProfileModuleSettingsTitle.text = texts["profile_mobile_settings"]
            newProfileCommunityForumButton.setTitle(texts["community_forum_community_forum"])
            newProfileShareTitle.text = texts["nav_left_Referral_Program"]
            newProfileShareDescription.text = texts["nav_left_nav_left_Referral_Link_full"]
            newProfileShareButton.text = texts["nav_left_Share"]
            newProfileLogOutButton.text = texts["profile_Log_out"]
        }
    }

    override fun applyFonts() {
        // Each provider font falls back to the default family at a fixed weight when null: 700
        // bold, 400 regular, 500 body and 600 title.
        val bodyBoldFont = fontsProvider.bodyBoldFont ?: Typeface.create(Typeface.DEFAULT, 700, false)
        bodyBoldFont.applyToViews(binding.newProfileUserInitials)

        val bodyRegularFont = fontsProvider.bodyRegularFont ?: Typeface.create(Typeface.DEFAULT, 400, false)
        // Stored so the farm label's value part uses the same regular font as the row
        // descriptions.
        farmValueFont = bodyRegularFont
        binding.newProfilePrimaryBuildingButton.setDescriptionFont(bodyRegularFont)
        binding.newProfileLanguageButton.setDescriptionFont(bodyRegularFont)
        binding.newProfilePaymentButton.setDescriptionFont(bodyRegularFont)
        bodyRegularFont.applyToViews(
            binding.newProfileShareDescription,
            binding.newProfileUserEmail,
            binding.newProfileLocalLoggerTitle
        )

        val bodyFont = fontsProvider.bodyFont ?: Typeface.create(Typeface.DEFAULT, 500, false)
        farmTitleFont = bodyFont
        binding.newProfilePrimaryBuildingButton.setTitleFont(bodyFont)
        binding.newProfileNotificationSettingsButton.setTitleFont(bodyFont)
        binding.newProfileLanguageButton.setTitleFont(bodyFont)
        binding.newProfilePrivacySecurityButton.setTitleFont(bodyFont)
        binding.newProfileAboutAppButton.setTitleFont(bodyFont)
        binding.newProfileCommunityForumButton.setTitleFont(bodyFont)
        binding.newProfilePaymentButton.setTitleFont(bodyFont)
        binding.newProfileLocalLoggerButton.setTitleFont(bodyFont)
        bodyFont.applyToViews(
            binding.newProfileAccountSectionTitle,
            binding.newProfileSettingsSectionTitle,
            binding.newProfileModuleSettingsTitle,
            binding.newProfileShareTitle,
            binding.newProfileShareButton,
            binding.newProfileLogOutButton,
            binding.newProfileSelectedFarmTitle,
            binding.newProfilePersonalInfoTitle
        )

        val titleFont = fontsProvider.titleFont ?: Typeface.create(Typeface.DEFAULT, 600, false)
        titleFont.applyToViews(binding.newProfileUserName)

        // Rebuilds the farm label so its spans use the fonts assigned above instead of those
        // captured earlier.
        buildAndSetFarmText()
    }

    /**
     * Only titles and the user name get the default text color; descriptions keep their layout
     * colors.
     */
    override fun applyColors() {
        val defaultTextColor = colorsProvider.getDefaultTextColor()
        binding.newProfilePrimaryBuildingButton.setTitleColor(defaultTextColor)
        binding.newProfileNotificationSettingsButton.setTitleColor(defaultTextColor)
        binding.newProfileLanguageButton.setTitleColor(defaultTextColor)
        binding.newProfilePrivacySecurityButton.setTitleColor(defaultTextColor)
        binding.newProfileAboutAppButton.setTitleColor(defaultTextColor)
        binding.newProfilePaymentButton.setTitleColor(defaultTextColor)
        binding.newProfileCommunityForumButton.setTitleColor(defaultTextColor)
        binding.newProfileLocalLoggerButton.setTitleColor(defaultTextColor)
        defaultTextColor.setColorToViews(binding.newProfileUserName)
    }

    override fun onResume() {
        super.onResume()
        // Asks the presenter to refresh each time the screen returns to the foreground.
        presenter.onViewResumed()
    }

    override fun setUserInfo(info: UserInfoEntity, companyEntity: CompanyEntity?, communityForumAccepted: Boolean?) {
        // Example: firstName "Ab" and lastName "Cd" give the name "Ab Cd".
        binding.newProfileUserName.text = String.format("%s %s", info.firstName, info.lastName)
        binding.newProfileUserEmail.text = info.email
        // The "%.1s" precision keeps only the first character of each name, so "Ab" and "Cd" give
        // the initials "AC".
        binding.newProfileUserInitials.text = String.format("%.1s%.1s", info.firstName, info.lastName)
        // A null flag leaves the forum group's visibility as it was.
        communityForumAccepted?.let { binding.communityForumViewGroup.setVisible(it) }
    }

    /**
     * This overload takes no company or forum data and does nothing; the three-argument version
     * fills the header.
     */
    override fun setUserInfo(info: UserInfoEntity) {
    }

    override fun setBuildings(buildings: List<BuildingEntity>) {}

    override fun setDefaultBuilding(building: BuildingEntity) {}

    /**
     * Chooses one of three descriptions for the payment row from the default payment method and
     * the stored localized texts.
     */
    override fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentCardEntity?) {
        var textToSet: String? = null
        // The match is case-sensitive, so a brand containing "apple" in lower case takes the card
        // branch.
        val isApplePay = defaultPaymentMethod?.cardBrand?.contains("Apple") ?: false
        defaultPaymentMethod?.let {
            // A wallet method shows its own name instead of the last four digits.
            if (isApplePay) {
                textToSet = defaultPaymentMethod.paymentMethodName
            } else {
                // Example: a localized value "Card ending" and cardLastFour "4242" give "Card
                // ending 4242".
                textToSet =
                    "${localizedStrings?.get("profile_Profile_card_ending")} ${defaultPaymentMethod.cardLastFour}"
            }
        } ?: run {
            // With no default method the row invites adding a card, the same text setLocalization
            // puts there.
            textToSet = localizedStrings?.get("profile_Profile_add_card")
        }
        binding.newProfilePaymentButton.setDescription(textToSet)
    }

    override fun setPrimaryBuilding(primaryBuilding: BuildingEntity) {
        // Falls back to name when displayName is null or empty, e.g. displayName "" and name
        // "Tower A" show "Tower A".
        binding.newProfilePrimaryBuildingButton.setDescription(
            primaryBuilding.displayName?.takeIf { it.isNotEmpty() } ?: primaryBuilding.name
        )
    }

    /**
     * Repositions name and email so the header stays aligned whether or not the initials avatar is
     * shown.
     */
    override fun setUserAvatarVisibility(visible: Boolean) {
        if (visible) {
            // With the avatar, the name starts at the avatar's end and shares its top, and the
            // email shares its bottom; startToStart is cleared so it does not pull the name back
            // to another start anchor.
            binding.newProfileUserName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                topToTop = binding.newProfileUserInitials.id
                startToEnd = binding.newProfileUserInitials.id
            }
            binding.newProfileUserEmail.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = binding.newProfileUserInitials.id
            }
        } else {
            // Without the avatar, the name moves to the parent's top start corner and the email's
            // bottom link to the now-hidden avatar is dropped.
            binding.newProfileUserName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = ConstraintLayout.LayoutParams.UNSET
            }
            binding.newProfileUserEmail.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        }
        binding.newProfileUserInitials.setVisible(visible)
    }

    override fun updateDefaultBuilding() {}

    override fun setTheme(entity: ThemeEntity) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a null
        // primaryColor leaves both tints unchanged.
        entity.primaryColor?.let { Color.parseColor(it) }?.let { primaryColor ->
            val color = ColorStateList.valueOf(primaryColor)
            binding.newProfileLogOutButton.backgroundTintList = color
            binding.newProfileUserInitials.backgroundTintList = color
        }
    }

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }

    override fun showLoading() {
        // Progress is shown at activity level rather than inside this fragment's layout.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLanguageAndEnvironment(language: Language?, branchName: EnvironmentEntity?, farm: FarmEntity?) {
        // A null language leaves the current description; a key absent from localizedStrings
        // clears it.
        language?.let { binding.newProfileLanguageButton.setDescription(localizedStrings?.get(it.localizedStringKey)) }

        val selectedEnvironment = branchName?.branch

        // A non-blank environment branch wins over the farm, e.g. branch "staging" with any farm
        // shows the environment title followed by "staging".
        if (!selectedEnvironment.isNullOrBlank()) {
            farmTitleText = localizedStrings?.get("profile_environment_selected").orEmpty()
            farmValueText = selectedEnvironment
            buildAndSetFarmText()
            binding.newProfileSelectedFarmTitle.visibility = View.VISIBLE
        } else if (farm?.description != null) {
            // A missing title key becomes an empty title, so the label starts with a space before
            // the value.
            farmTitleText = localizedStrings?.get("nav_left_Farm_Selected").orEmpty()
            farmValueText = farm.description
            buildAndSetFarmText()
            binding.newProfileSelectedFarmTitle.visibility = View.VISIBLE
        } else {
            // With neither an environment branch nor a farm description, the label is removed from
            // the layout.
            binding.newProfileSelectedFarmTitle.visibility = View.GONE
        }
    }

    // Shows the title and the value in one label, each part in its own font
    private fun buildAndSetFarmText() {
        // Example: title "Farm:" (5 chars) and value "North" give "Farm: North" (11 chars); the
        // title span covers 0 to 5 and the value span 5 to 11, including the separating space.
        val fullText = "$farmTitleText $farmValueText"
        val spannable = SpannableStringBuilder(fullText).apply {
            // SPAN_EXCLUSIVE_INCLUSIVE extends each span to text inserted at its end but not at
            // its start.
            setSpan(TypefaceSpan(farmTitleFont), 0, farmTitleText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(TypefaceSpan(farmValueFont), farmTitleText.length, fullText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.newProfileSelectedFarmTitle.text = spannable
    }

    /**
     * The logger section and its export button are shown only while logging is enabled. If the
     * toggle fires its listener on programmatic changes, as CompoundButton does, this also calls
     * presenter.handleLocalLoggerSwitch.
     */
    override fun setLocalLoggerState(enabled: Boolean) {
        binding.newProfileLocalLoggerContainer.setVisible(enabled)
        binding.newProfileLocalLoggerToggle.isChecked = enabled
        binding.newProfileLocalLoggerButton.setVisible(enabled)
    }
}
