/*
 * Shows a sign-up step where the user picks a building from a spinner before continuing.
 * newInstance packs the email, building list, guest and SSO flags and optional entities into the
 * fragment arguments, and every later read goes back to those keys. When localized texts arrive,
 * setLocalization labels the views and either fills the spinner from the passed list or asks the
 * presenter to load buildings for the email's domain, which answers through setBuildings or
 * onBuildingsListEmpty. Picking a real entry enables the next button, whose click copies a
 * SignUpEntity with the chosen building and user type and hands it to the presenter.
 */
package com.brilatix.modules.signup.building.view

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.brilatix.R
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpSelectBuildingBinding
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.building.adapter.BuildingsAdapter
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.di.SelectBuildingComponent
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter
import com.brilatix.utils.OnItemSelectedListenerAdapter
import com.brilatix.modules.signup.building.di.DaggerSelectBuildingComponent
import com.brilatix.app.HqoApplication

class SelectBuildingFragment : BaseSignUpFragment<SelectBuildingPresenter, SelectBuildingContract.View, FragmentSignUpSelectBuildingBinding>(), SelectBuildingContract.View {

    companion object {
        /**
         * Ids written into userTypeId on the next click: USER_TYPE_GUEST when the "guest" argument
         * is true, otherwise USER_TYPE_TENANT.
         */
        const val USER_TYPE_TENANT = 1
        const val USER_TYPE_GUEST = 2
        fun newInstance(
            email: String,
            buildingsList: List<SignupBuildingEntity>,
            guest: Boolean,
            fromSso: Boolean = false,
            ssoTransactionUuid: String = "",
            userInfoEntity: UserInfoEntity? = null,
            signUpEntity: SignUpEntity? = null
        ): SelectBuildingFragment {
            val fragment = SelectBuildingFragment()
            // putParcelableArrayList only accepts an ArrayList, so the incoming List is copied
            // into one.
            val buildings = ArrayList<SignupBuildingEntity>()
            buildings.addAll(buildingsList)
            val args = Bundle()
            args.putString("email", email)
            args.putParcelableArrayList("buildings", buildings)
            args.putBoolean("guest", guest)
            args.putBoolean("from_sso", fromSso)
            args.putString("sso_transaction_uuid", ssoTransactionUuid)
            args.putSerializable("user_info_entity", userInfoEntity)
            args.putSerializable("sign_up_entity", signUpEntity)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Written only by the spinner listener; it stays null while the hint row at position 0 is
     * selected.
     */
    internal var selectedBuilding: SignupBuildingEntity? = null
    /**
     * Lazy, so requireActivity is not touched until injectDependencies first needs the component.
     */
    private val component: SelectBuildingComponent by lazy { DaggerSelectBuildingComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    /**
     * Read from the arguments on each access; null when newInstance was given no signUpEntity.
     */
    val signUpEntity: SignUpEntity?
        get() = arguments?.getSerializable("sign_up_entity") as SignUpEntity?

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.next.apply {
            // The button's look follows isEnabled: the inactive colour when disabled, the primary
            // colour when enabled, which the spinner listener toggles.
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
            setOnClickListener {
                // isUserNameFragmentSkipped is true only when signUpEntity is non-null, so the !!
                // below cannot throw on this branch.
                if (isUserNameFragmentSkipped()) {

                    presenter.handleNextClick(
                        ((arguments?.getSerializable("sign_up_entity") as SignUpEntity?))!!.copy(
                            buildingUuid = selectedBuilding?.uuid,
                            userTypeId = if (arguments?.getBoolean("guest", false) == true) USER_TYPE_GUEST else USER_TYPE_TENANT
                        ),
                        arguments?.getBoolean("from_sso") ?: false, arguments?.getString("sso_transaction_uuid").orEmpty()
                    )
                } else {
                    // Without the skip, the passed entity is used if present, else a new one
                    // holding only the email. Both branches send from_sso (false if absent) and
                    // the transaction UUID ("" if absent).
                    presenter.handleNextClick(
                        (signUpEntity ?: SignUpEntity(email = arguments?.getString("email"))).copy(
                            buildingUuid = selectedBuilding?.uuid,
                            userTypeId = if (arguments?.getBoolean("guest", false) == true) USER_TYPE_GUEST else USER_TYPE_TENANT
                        ),
                        arguments?.getBoolean("from_sso") ?: false, arguments?.getString("sso_transaction_uuid").orEmpty()
                    )
                }
            }
        }
        binding.dontSeeBuilding.setOnClickListener { presenter.handleSupportClick() }
    }

    override val toolbarId: Int get() = R.id.toolbar

    override val cancelView: TextView? get() = binding.cancel

    /**
     * The base class gets the first chance to consume back; only when it returns false does the
     * presenter navigate back.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun setBuildings(buildings: List<SignupBuildingEntity>) {
        // Row 0 is a hint, so the spinner list is one longer than buildings. With buildings [A, B]
        // the list is [hint, A, B], and choosing position 2 maps to buildings[1], which is B. A
        // null name shows as an empty row.
        val list: MutableList<String> = mutableListOf(localizedStrings?.get("building_selector_tap_building") ?: getString(R.string.buildings_spinner_hint))
        buildings.forEach {
            list.add(it.name ?: "")
        }
        val adapter = BuildingsAdapter(requireContext(), R.layout.building_selector_spinner_item, list, fontsProvider, colorsProvider)
        adapter.setDropDownViewResource(R.layout.dropdown_item_country)
        binding.buildingsSpinner.adapter = adapter
        binding.buildingsSpinner.onItemSelectedListener = object : OnItemSelectedListenerAdapter {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the hint entry
                selectedBuilding = if (position == 0) null else buildings[position - 1]
                // Next is enabled only while a real building is selected, so reselecting the hint
                // disables it again.
                binding.next.isEnabled = selectedBuilding != null
            }
        }
    }

    /**
     * The spinner is left holding only the hint and is disabled, so no building can be chosen and
     * next is never enabled by the listener.
     */
    override fun onBuildingsListEmpty() {
        binding.errorText.isVisible = true
        val list: MutableList<String> = mutableListOf(localizedStrings?.get("building_selector_tap_building") ?: getString(R.string.buildings_spinner_hint))
        val adapter = BuildingsAdapter(requireContext(), android.R.layout.simple_spinner_item, list, fontsProvider, colorsProvider)
        adapter.setDropDownViewResource(R.layout.dropdown_item_country)
        binding.buildingsSpinner.adapter = adapter
        binding.buildingsSpinner.isEnabled = false
    }
    /**
     * Loading is shown through the host activity's progress indicator rather than a view in this
     * layout.
     */
    override fun hideLoading() = showActivityProgress(false)

    override fun showLoading() = showActivityProgress(true)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpSelectBuildingBinding
        get() = FragmentSignUpSelectBuildingBinding::inflate

    override fun sendMailToSupport(intent: Intent) {
        // Starts the mail intent only when some app can handle it, so a device without one simply
        // ignores the tap.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Stored before the spinner is built, because setBuildings and onBuildingsListEmpty read
        // the hint text from localizedStrings.
        localizedStrings = texts
        binding.cancel.text = texts["Cancel"]
        binding.title?.text = texts["signup_Select_building"]
        binding.myBuilding?.text = texts["signup_My_building"]
        binding.next?.text = texts["auth_Next"]
        binding.dontSeeBuilding?.text = texts["building_selector_no_building"]
        val buildings = arguments?.let {
            // Above API 33 the typed getParcelableArrayList overload is used; older versions use
            // the untyped call.
            if (Build.VERSION.SDK_INT > 33) {
                it.getParcelableArrayList("buildings", SignupBuildingEntity::class.java)
            } else {
                it.getParcelableArrayList<SignupBuildingEntity>("buildings")
            }
        }?.takeIf { buildings -> buildings.isNotEmpty() }
        if (buildings != null) {
            if (buildings.isNotEmpty()) {
                setBuildings(buildings)
            } else {
                onBuildingsListEmpty()
            }
        } else {
            presenter.handleInitBuildings(arguments?.getString("email")?.substringAfter("@") ?: "")
        }
        arguments?.getString("email")?.let {
            // Fills the {domain} placeholder in the error text; the text only becomes visible
            // through onBuildingsListEmpty.
            binding.errorText.text = texts["auth_email_not_registered_to_buildings"]?.replace("{domain}", it.substringAfter("@"))
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        fontsProvider.titleFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.myBuilding, binding.next, binding.dontSeeBuilding)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "signup_Select_building",
        "auth_Next",
        "signup_My_building",
        "building_selector_no_building",
        "Cancel",
        "building_selector_tap_building",
        "auth_email_not_registered_to_buildings")

    /**
     * The presenter is bound to this fragment as its view.
     */
    override val viewForBind: SelectBuildingContract.View get() = this

    override fun applyColors() {
        super.applyColors()
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.myBuilding, binding.dontSeeBuilding)
    }

    override fun isUserNameFragmentSkipped(): Boolean {
        // Both conditions are required: the flow came from SSO and the passed entity says the
        // user-name step was skipped.
        return arguments?.getBoolean("from_sso") == true && signUpEntity?.isUserNameSkipped == true
    }
}
