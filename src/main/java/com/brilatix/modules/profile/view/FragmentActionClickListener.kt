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
        // captured is Any because branch 3 holds a Snackbar rather than a fragment. A mismatched
        // classId throws ClassCastException, and ids above 8 reach the SelectBuildingFragment
        // branch.
        when (classId) {
            0 -> {
                val capturedThis = captured as ProfileFragment
                return (capturedThis!!).presenter.handleAboutAppClick()
            }
            1 -> {
                val capturedThis1 = captured as CommunityForumEmailFragment
                // The confirmation dialog appears only for a valid message, so an invalid one
                // makes the click do nothing. sendFeedback runs only from the positive button, and
                // missing localized strings leave the title and button texts null.
                if ((capturedThis1!!).isMessageValid()) {
                    AlertDialog.Builder((capturedThis1!!).requireContext()).setTitle((capturedThis1!!).localizedStrings?.get("community_forum_are_you_sure")).setIcon(R.drawable.ic_send).setMessage((capturedThis1!!).localizedStrings?.get("community_forum_you_are_able_email_once")).setPositiveButton((capturedThis1!!).localizedStrings?.get("community_forum_yes_send"), ({ dialog, which ->
                        val capturedThis = captured as CommunityForumEmailFragment
                        (capturedThis!!).sendFeedback()
                    })).setNegativeButton((capturedThis1!!).localizedStrings?.get("constants_Go_Back"), ({ dialog, which -> dialog.dismiss() })).setCancelable(true).show()
                }
                return 
            }
            2 -> {
                val capturedThis2 = captured as CommunityForumCreatePostFragment
                return (capturedThis2!!).parentFragmentManager.popBackStack()
            }
            3 -> {
                val capturedThis3 = captured as Snackbar
                return (capturedThis3!!).dismiss()
            }
            4 -> {
                val capturedThis4 = captured as LanguagesV2Fragment
                (capturedThis4!!).binding.languageSelectionToast.setVisible(false)
            }
            5 -> {
                val capturedThis5 = captured as LocalLoggerInfoFragment
                (capturedThis5!!).presenter.copyLogsToClipboard((capturedThis5!!).requireActivity())
                return (capturedThis5!!).dismiss()
            }
            6 -> {
                val capturedThis6 = captured as SdkOverviewFragment
                return (capturedThis6!!).presenter.handleLocationPermissionClick()
            }
            7 -> {
                val capturedThis7 = captured as MissingCredentialsDialogFragment
                (capturedThis7!!).dismiss()
                // The dialog closes first. goBack runs only when an activity exists and is not its
                // task root; otherwise closing the dialog is the whole action.
                val activity = capturedThis7.activity
                if (activity != null && !activity.isTaskRoot) {
                    return (capturedThis7!!).presenter.goBack()
                }
                return 
            }
            8 -> {
                val capturedThis8 = captured as PrivacySecurityFragment
                return (capturedThis8!!).presenter.handleUpdatePasswordClick()
            }
            else -> {
                val capturedThis9 = captured as SelectBuildingFragment
                var email = capturedThis9.arguments?.getString("email")
                val guest = capturedThis9.arguments?.getBoolean("guest")
                val presenter = capturedThis9.presenter
                // An email from the arguments takes priority, and signUpEntity is only the
                // fallback.
                if (email == null) {
                    email = capturedThis9.signUpEntity?.email
                }
                val buildingUuid = capturedThis9.selectedBuilding?.uuid
                // Guest sign-up gives userType 2. A missing or false "guest" flag gives 1.
                val userType = getIfOrElse(guest == true, 2, 1)
                // userUuid comes only from the user_info_entity argument, while first and last
                // names fall back to signUpEntity.
                val userUuid = (capturedThis9.arguments?.getSerializable("user_info_entity") as UserInfoEntity?)?.uuid
                val firstName = (capturedThis9.arguments?.getSerializable("user_info_entity") as UserInfoEntity?)?.firstName
                    ?: capturedThis9.signUpEntity?.firstName
                val lastName = (capturedThis9.arguments?.getSerializable("user_info_entity") as UserInfoEntity?)?.lastName
                    ?: capturedThis9.signUpEntity?.lastName
                val userNameSkipped = capturedThis9.signUpEntity?.isUserNameSkipped ?: false
                val signUpEntity = SignUpEntity(email, null, firstName, lastName, null, buildingUuid, userType, null, userUuid, null, null, userNameSkipped)
                // A missing "from_sso" flag counts as false, and a missing transaction uuid is
                // sent as an empty string.
                val fromSso = capturedThis9.arguments?.getBoolean("from_sso") ?: false
                val ssoTransactionUuid = capturedThis9.arguments?.getString("sso_transaction_uuid")
                return presenter.handleNextClick(signUpEntity, fromSso, ssoTransactionUuid ?: "")
            }
        }
        
    }

}
