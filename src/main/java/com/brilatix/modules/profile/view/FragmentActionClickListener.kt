/*
 * Runs one of ten click actions, chosen by classId, against the object captured at construction,
 * so one listener type can serve several screens. Each branch casts captured to the type it needs
 * and then calls that object's presenter, dialog or fragment manager. Ids 0 to 8 each name one
 * target type, and every other id falls to the building-selection branch, so the id and the
 * captured object must be chosen together when the listener is built.
 */
package com.brilatix.modules.profile.view

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.snackbar.Snackbar
import com.brilatix.R
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Fragment
import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment
import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment

// Shared click listener: classId selects which action runs on the captured object.
class FragmentActionClickListener(val captured: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each `as` cast throws ClassCastException when captured is not of the branch's type, so a
        // mismatched id fails at click time, not at construction.
        when (classId) {
            0 -> {
                val profileFragment = captured as ProfileFragment
                return profileFragment.presenter.handleAboutAppClick()
            }
            1 -> {
                val emailFragment = captured as CommunityForumEmailFragment
                // The confirmation dialog appears only for a valid message; an invalid one leaves
                // the click with no visible effect from this listener.
                if (emailFragment.isMessageValid()) {
                    // Sending happens only from the positive button; the negative button, and a
                    // back press or outside tap because the dialog is cancelable, close it without
                    // sending. Missing localized strings leave the title, message or button text
                    // null.
                    AlertDialog.Builder(emailFragment.requireContext()).setTitle(emailFragment.localizedStrings?.get("community_forum_are_you_sure")).setIcon(R.drawable.ic_send).setMessage(emailFragment.localizedStrings?.get("community_forum_you_are_able_email_once")).setPositiveButton(emailFragment.localizedStrings?.get("community_forum_yes_send"), ({ dialog, which ->
                        val fragment = captured as CommunityForumEmailFragment
                        fragment.sendFeedback()
                    })).setNegativeButton(emailFragment.localizedStrings?.get("constants_Go_Back"), ({ dialog, which -> dialog.dismiss() })).setCancelable(true).show()
                }
                return 
            }
            2 -> {
                val createPostFragment = captured as CommunityForumCreatePostFragment
                return createPostFragment.parentFragmentManager.popBackStack()
            }
            3 -> {
                val snackbar = captured as Snackbar
                return snackbar.dismiss()
            }
            4 -> {
                val languagesFragment = captured as LanguagesV2Fragment
                languagesFragment.binding.languageSelectionToast.setVisible(false)
            }
            5 -> {
                val loggerInfoFragment = captured as LocalLoggerInfoFragment
                // Logs are copied before the dialog is dismissed, while requireActivity can still
                // supply an attached activity.
                loggerInfoFragment.presenter.copyLogsToClipboard(loggerInfoFragment.requireActivity())
                return loggerInfoFragment.dismiss()
            }
            6 -> {
                val overviewFragment = captured as SdkOverviewFragment
                return overviewFragment.presenter.handleLocationPermissionClick()
            }
            7 -> {
                val credentialsDialog = captured as MissingCredentialsDialogFragment
                // The dialog is closed in every case; goBack runs only when an activity is present
                // and is not its task's root, so on a root activity the click only dismisses.
                credentialsDialog.dismiss()
                val activity = credentialsDialog.activity
                if (activity != null && !activity.isTaskRoot) {
                    return credentialsDialog.presenter.goBack()
                }
                return 
            }
            8 -> {
                val privacySecurityFragment = captured as PrivacySecurityFragment
                return privacySecurityFragment.presenter.handleUpdatePasswordClick()
            }
            else -> {
                val selectBuildingFragment = captured as SelectBuildingFragment
                // Email comes from the fragment arguments first and falls back to the sign-up
                // entity when the argument is absent.
                var email = selectBuildingFragment.arguments?.getString("email")
                val guest = selectBuildingFragment.arguments?.getBoolean("guest")
                val presenter = selectBuildingFragment.presenter
                if (email == null) {
                    email = selectBuildingFragment.signUpEntity?.email
                }
                val buildingUuid = selectBuildingFragment.selectedBuilding?.uuid
                // guest is null with no arguments bundle, and getBoolean gives false for a missing
                // key, so both cases choose the tenant type; only a stored true selects guest.
                val userType = getIfOrElse(guest == true, SelectBuildingFragment.USER_TYPE_GUEST, SelectBuildingFragment.USER_TYPE_TENANT)
                // The uuid has no fallback, while first and last name fall back to the sign-up
                // entity when the user_info_entity argument is absent.
                val userUuid = (selectBuildingFragment.arguments?.getSerializable("user_info_entity") as UserInfoEntity?)?.uuid
                val firstName = (selectBuildingFragment.arguments?.getSerializable("user_info_entity") as UserInfoEntity?)?.firstName
                    ?: selectBuildingFragment.signUpEntity?.firstName
                val lastName = (selectBuildingFragment.arguments?.getSerializable("user_info_entity") as UserInfoEntity?)?.lastName
                    ?: selectBuildingFragment.signUpEntity?.lastName
                val userNameSkipped = selectBuildingFragment.signUpEntity?.isUserNameSkipped ?: false
                val signUpEntity = SignUpEntity(email, null, firstName, lastName, null, buildingUuid, userType, null, userUuid, null, null, userNameSkipped)
                val fromSso = selectBuildingFragment.arguments?.getBoolean("from_sso") ?: false
                val ssoTransactionUuid = selectBuildingFragment.arguments?.getString("sso_transaction_uuid")
                // A missing SSO transaction uuid is sent as an empty string, and a missing
                // arguments bundle counts as not from SSO.
                return presenter.handleNextClick(signUpEntity, fromSso, ssoTransactionUuid ?: "")
            }
        }
        
    }

}
