/*
 * Serves as the base for the sign-up screens. It holds the argument keys and chooses which screen
 * opens first. Back navigation from the cancel view, the toolbar home item and the system back
 * button all goes to the subclass's onNavigateBack. The system back callback is registered in
 * onStart and removed in onStop, so it is active only while the fragment is started.
 * handleBackButtonClick pops past CreateAccountFragment when a subclass reports that the name
 * screen was skipped. Colors and fonts are applied to the cancel view and the back icon.
 */
package com.brilatix.modules.signup.base.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.sso.view.SsoSignInFragment

@StabilityInferred(parameters = 0)
abstract class BaseSignUpFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding>
    : BaseToolbarFragment<PresenterType, ViewType, ViewBindingType>() {


    companion object {
        /**
         * This is the offset from the back stack count used in handleBackButtonClick. With n
         * entries it checks entry n - 2, the one just below the top. For example, 5 entries means
         * index 3 is checked.
         */
        const val SKIPPABLE_FRAGMENT_INDEX_ADJUSTMENT = 2
        const val ARGUMENT_USER_EMAIL = "email"
        const val ARGUMENT_IS_GUEST = "guest"
        const val ARGUMENT_FROM_SSO = "from_sso"
        const val ARGUMENT_USER_BUILDINGS = "buildings"
        const val ARGUMENT_SIGN_UP_CODE = "argument_sign_up_code"
        const val ARGUMENT_USER_INFO_ENTITY = "user_info_entity"
        const val ARGUMENT_SIGN_UP_ENTITY = "sign_up_entity"
        const val ARGUMENT_SSO_TRANSACTION_UUID = "sso_transaction_uuid"
        const val ARGUMENT_IS_LOGIN_FLOW = "is_login_flow"

        /**
         * The first screen of signUpFlow decides the result. CHOOSE_PROVIDER opens SSO sign-in and
         * VERIFY_ACCOUNT opens verification. ENTER_NAME in the two CSV flows opens
         * CreateAccountFragment with signUpEntity, or with a new SignUpEntity if that is null. Any
         * other case, including a null flow, produces null, and the elvis then chooses by
         * buildings.
         */
        fun getFirstSignUpFragment(
            email: String,
            buildings: List<SignupBuildingEntity>?,
            guest: Boolean,
            userInfoEntity: UserInfoEntity?,
            fromSso: Boolean,
            ssoTransactionUuid: String,
            signUpFlow: SignUpFlow? = null,
            signUpEntity: SignUpEntity? = null,
        ): BaseFragment<*, *, *> {
            return when (signUpFlow?.screens?.first()) {
                SignUpScreen.CHOOSE_PROVIDER -> {
                    SsoSignInFragment.newInstance(email, true)
                }
                SignUpScreen.VERIFY_ACCOUNT -> {
                    VerifyAccountFragment.newInstance(fromSso, signUpEntity)
                }
                else -> if (
                    signUpFlow in listOf(SignUpFlow.CSV, SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL) &&
                    signUpFlow?.screens?.first() == SignUpScreen.ENTER_NAME
                ) {
                    CreateAccountFragment.newInstance(
                        signUpEntity ?: SignUpEntity(),
                        fromSso,
                        ssoTransactionUuid,
                    )
                } else {
                    // Returning null here hands the choice to the buildings fallback after the
                    // when.
                    null
                }
            } ?: buildings
                .orEmpty()
                .let { buildingsList ->
                    // A single building is preselected, so the building picker is skipped
                    if (buildingsList.size == 1) {
                        // This builds a new entity and ignores signUpEntity. Names come from
                        // userInfoEntity and are null without it, and buildingStatus is 2 for a
                        // guest, otherwise 1.
                        CreateAccountFragment.newInstance(
                            SignUpEntity(
                                email = email,
                                firstName = userInfoEntity?.firstName,
                                lastName = userInfoEntity?.lastName,
                                buildingUuid = buildingsList.first().uuid,
                                buildingStatus = if (guest) 2 else 1,
                            ),
                            fromSso,
                            ssoTransactionUuid,
                        )
                    } else {
                        // This branch covers zero or several buildings, with null buildings
                        // treated as empty. Unlike the single-building branch, it passes
                        // signUpEntity and userInfoEntity through unchanged.
                        SelectBuildingFragment.newInstance(
                            email,
                            buildingsList.toList(),
                            guest,
                            fromSso,
                            ssoTransactionUuid,
                            userInfoEntity,
                            signUpEntity,
                        )
                    }
                }
        }
    }

    /**
     * When this is null, no click listener, color or font is applied to it.
     */
    abstract val cancelView: TextView?

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    /**
     * A subclass sets this to false so that onStart registers no system back callback and the
     * system back press is not routed to onNavigateBack.
     */
    open val subscribeToBackPressedDispatcher = true

    /**
     * This keeps the callback registered in onStart so that onStop can remove it. It stays null
     * when the fragment does not subscribe.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    var localizedStrings: Map<String, String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cancel click ends in the same onNavigateBack as the system back button and the
        // toolbar home item.
        cancelView?.setOnClickListener { this.onNavigateBack() }

    }

    /**
     * The texts come from localizedStrings, which is set in setLocalization. Before that runs, the
     * title, message and button text are null. It is the showError of the contracts that ask for one.
     */
    fun showError() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun applyColors() {
        cancelView?.let { colorsProvider.defaultTextColor.setColorToViews(it) }
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(cancelView)
    }

    /**
     * This applies only when isUserNameFragmentSkipped is true, the stack has at least two
     * entries, and the entry below the top is named with CreateAccountFragment's simple name.
     * Stack entries named any other way never match.
     */
    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        // When the user name screen was skipped, go back past CreateAccountFragment (inclusive)
        return if (isUserNameFragmentSkipped() &&
            parentFragmentManager.backStackEntryCount >= SKIPPABLE_FRAGMENT_INDEX_ADJUSTMENT &&
            parentFragmentManager
                .getBackStackEntryAt(parentFragmentManager.backStackEntryCount - SKIPPABLE_FRAGMENT_INDEX_ADJUSTMENT)
                .name == CreateAccountFragment::class.simpleName
        ) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. For example, with the stack
            // [Select, CreateAccount, Current], the call removes CreateAccount and Current, which
            // leaves Select showing.
            parentFragmentManager.popBackStack(CreateAccountFragment::class.simpleName, 1)
            true
        } else {
            super.handleBackButtonClick(isMenuHomeButton)
        }
    }

    override fun onStart() {
        super.onStart()
        // addCallback(this) binds the callback to this fragment's lifecycle. Each onStart adds a
        // new one, and the removal in onStop keeps them from piling up.
        if (subscribeToBackPressedDispatcher) backPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this) { onNavigateBack() }
    }

    override fun onStop() {
        // The callback is removed before super.onStop, so a stopped fragment no longer takes
        // system back presses.
        backPressedCallback?.remove()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, not only on the first display.
        setDarkSystemBar(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item is handled as navigate-back and consumed. Any other item falls
        // through to the base class.
        if (item.itemId == android.R.id.home) {
            onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    abstract fun onNavigateBack()

    /**
     * A subclass returns true to let handleBackButtonClick pop past CreateAccountFragment.
     */
    open fun isUserNameFragmentSkipped() = false

}
