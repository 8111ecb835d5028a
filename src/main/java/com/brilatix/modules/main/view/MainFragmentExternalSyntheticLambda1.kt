/*
 * Routes a view click to one of eight handlers chosen by classId, casting target to the fragment
 * or factory that branch expects. Most branches only forward to a presenter. Branch 4 gathers
 * office capacity form values before submitting. The fallback branch picks one of four
 * policy-screen paths from the fragment's flags and stored preferences. target and classId must
 * agree, since a mismatched cast throws ClassCastException.
 */
package com.brilatix.modules.main.view

import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.core.os.bundleOf

import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.modules.signup.policies.view.PoliciesFragment

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainFragmentExternalSyntheticLambda1(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any classId outside 0..6, negative ones included, falls to the else branch, which
        // expects a PoliciesFragment.
        when (classId) {
            0 -> {
                val fragment = target as MainFragment
                fragment.presenter.createReferralLink()
            }
            1 -> {
                DefaultInAppMessageModalViewFactory.`$r8$lambda$ttzFVsL09E7h8eq14UzkmJ04FpI`(
                    target as DefaultInAppMessageModalViewFactory,
                    view
                )
            }
            2 -> {
                val fragment = target as CommunityForumPostProfileFragment
                fragment.parentFragmentManager.popBackStack()
            }
            3 -> {
                val fragment = target as SdkOverviewFragment
                fragment.presenter.handleNfcPermissionClick()
            }
            4 -> {
                val fragment = target as OfficeCapacityCreateFragment
                // Submission goes ahead only when the fragment reports its conditions met;
                // otherwise validation mode is switched on so that the missing fields are shown.
                if (fragment.submitConditionsMet()) {
                    val presenter: OfficeCapacityCreatePresenter = fragment.presenter
                    val department = fragment.binding.departmentInputField.text.toString()
                    val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // The requested day is the argument_date Date, or the current time when the
                    // fragment has no arguments or no such entry; only its year, month and day are
                    // kept, joined by dashes.
                    val date = fragment.arguments?.getSerializableExtra(Date::class.java, "argument_date") ?: Date()
                    val dateRequested = simpleDateFormat.format(date)
                    // The arrival date keeps date, time and milliseconds, with the quoted T and Z
                    // written out as literal characters.
                    val arrivalTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        .format(fragment.arrivalDate)
                    // A missing priority passes null as its id instead of stopping the submit.
                    val priority: OfficePriorityEntity? = fragment.priority
                    presenter.handleSubmitClick(
                        department,
                        dateRequested,
                        arrivalTime,
                        priority?.id,
                        fragment.binding.reasonInputField.text.toString(),
                        fragment.termsAdapter.selectedUuid
                    )
                } else {
                    // The flag is set first, then each adapter enters validation mode and is
                    // redrawn through notifyDataSetChanged so its rows show their state, and last
                    // the fragment runs its checks.
                    fragment.validationMode = true
                    fragment.termsAdapter.enableValidationMode()
                    fragment.termsAdapter.notifyDataSetChanged()
                    fragment.priorityAdapter.enableValidationMode()
                    fragment.priorityAdapter.notifyDataSetChanged()
                    fragment.performValidationChecks()
                }
            }
            5 -> {
                val fragment = target as PrivacySecurityFragment
                fragment.presenter.handleClearCacheClick()
            }
            6 -> {
                val fragment = target as ProfileFragment
                fragment.presenter.handleCommunityForumClick()
            }
            else -> {
                val fragment = target as PoliciesFragment
                // The UI-update flag reads as false when it was never stored.
                val enrollmentFlowUiUpdate = fragment.sharedPreferences.getBoolean("Sign-Up-Flow-UI-Update", false)

                // Outside SSO and login, the regular sign-up step runs unless the updated UI is on
                // and the stored flow is none of the listed ones
                if (!fragment.fromSso && !fragment.isLoginFlow &&
                    (!enrollmentFlowUiUpdate ||
                        SignUpFlow.forFlowName(fragment.sharedPreferences.getString("sign_up_flow", "")) in
                        listOf(SignUpFlow.SSO_OPTIONAL_CHOSEN_EMAIL, SignUpFlow.GUEST, SignUpFlow.STANDARD))
                ) {
                    // Without a sign-up entity the click does nothing on this path.
                    val signUpEntity = fragment.signUpEntity
                    if (signUpEntity != null) {
                        fragment.presenter.handleNextClickInSignup(signUpEntity)
                    }
                } else if (!fragment.fromSso && !fragment.isLoginFlow && enrollmentFlowUiUpdate) {
                    val presenter: PoliciesPresenter = fragment.presenter
                    val checked = fragment.binding.termsConditionsPrivacyPolicyCheckbox.isChecked
                    val signinOptInCheckbox: CheckBox = fragment.binding.signinOptInCheckbox
                    // The opt-in answer is sent only when its checkbox is visible; a hidden box
                    // yields null, not false.
                    val signinOptIn = if (signinOptInCheckbox.visibility == View.VISIBLE) signinOptInCheckbox.isChecked else null
                    val firstName = fragment.signUpEntity?.firstName
                    val lastName = fragment.signUpEntity?.lastName
                    // Names come from the sign-up entity and are null when it is absent; the first
                    // and fourth fields are left null.
                    val userUpdateEntity = UserUpdateEntity(null, checked, signinOptIn, null, firstName, lastName)
                    presenter.handleNextClickInUpdatedSignup(userUpdateEntity, fragment.signUpEntity)
                } else if (fragment.isLoginFlow) {
                    val bundle: Bundle = fragment.arguments ?: bundleOf()
                    val presenter: PoliciesPresenter = fragment.presenter
                    val checked = fragment.binding.termsConditionsPrivacyPolicyCheckbox.isChecked
                    val signinOptInCheckbox: CheckBox = fragment.binding.signinOptInCheckbox
                    val signinOptIn = if (signinOptInCheckbox.visibility == View.VISIBLE) signinOptInCheckbox.isChecked else null
                    val firstName = fragment.signUpEntity?.firstName
                    val lastName = fragment.signUpEntity?.lastName
                    presenter.handleNextClickInLogin(
                        UserUpdateEntity(null, checked, signinOptIn, null, firstName, lastName),
                        bundle
                    )
                } else {
                    // Left only for fromSso without login, and like the first path it does nothing
                    // when there is no sign-up entity.
                    val signUpEntity = fragment.signUpEntity
                    if (signUpEntity != null) {
                        fragment.presenter.handleNextClickInSso(signUpEntity)
                    }
                }
            }
        }
    }
}
