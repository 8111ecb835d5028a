/*
 * One click listener class serves several unrelated screens. The constructor takes a fragment and
 * a classId, and onClick branches on the classId, casts the fragment to the screen type that
 * branch expects, and runs that screen's action. Most branches only forward to a presenter, while
 * a few do the work inline, such as the offline warning dialog and the password visibility toggle.
 * Any classId outside 0 to 8 falls to the else branch and SelectBuildingFragment. The fragment and
 * classId are not checked against each other when the listener is built, so a mismatched pair only
 * throws ClassCastException when the view is clicked.
 */
package com.brilatix.modules.profile.view

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.email.view.EmailFragmentLambda1
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragmentLambda6
import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment

public class ProfileFragmentLambda7(public val fragment: Fragment, public val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> (fragment as ProfileFragment).presenter.handlePaymentButtonClick()
            1 -> (fragment as ConfirmationBottomSheetDialog).dismiss()
            2 -> {
                val dallanexFragment = fragment as DallanexCardFragment
                // The safe call on context means a detached fragment does nothing here.
                dallanexFragment.context?.openAppSettings(dallanexFragment)
            }
            3 -> {
                val articleFragment = fragment as UniversalArticleViewFragment
                // requireContext throws if the fragment is detached; when offline, the dialog's
                // texts come from localizedStrings, and each one is null if that map is null.
                if (!articleFragment.requireContext().hasConnection()) {
                    AlertDialog.Builder(articleFragment.requireContext())
                        .setTitle(articleFragment.localizedStrings?.get("notifications_page_pop_up_header_warning"))
                        .setMessage(articleFragment.localizedStrings?.get("error_warning_no_connection"))
                        .setPositiveButton(articleFragment.localizedStrings?.get("OK"), EmailFragmentLambda1(1))
                        .setCancelable(true)
                        .show()
                } else {
                    // When online but shareAction is null, the click does nothing.
                    articleFragment.shareAction?.invoke()
                }
            }
            4 -> {
                val createPostFragment = fragment as CommunityForumCreatePostFragment
                // With no selected category, the post body gets a null category name; topic and
                // subject are likewise null when their input views or texts are null.
                val categoryName = createPostFragment.categoryAdapter.selectedCategory?.name
                val topic = createPostFragment.binding.createPostTopicInput?.text?.toString()
                val subject = createPostFragment.binding.createPostSubjectInput?.text?.toString()
                createPostFragment.presenter.handleCreatePostClick(
                    CommunityForumCreatePostBodyEntity(categoryName, topic, subject)
                )
            }
            5 -> {
                val resetFragment = fragment as ResetPasswordFragment
                val toggleView = v as TextView
                val passwordInput = resetFragment.binding.passwordInput
                val passwordInputLayout = resetFragment.binding.passwordInputLayout
                // Each click installs a new ResetPasswordFragmentLambda6 as the end icon listener,
                // replacing the one set before.
                passwordInputLayout.setEndIconOnClickListener(ResetPasswordFragmentLambda6())
                // Keep the cursor/selection while toggling visibility
                val selectionStart = passwordInput.selectionStart
                val selectionEnd = passwordInput.selectionEnd
                // The toggle's current label decides the direction: if it reads the localized show
                // text, the password is revealed and the label flips to hide. If localizedStrings
                // is null, the comparison is against null and is never true, so every click masks
                // the input.
                if (toggleView.text.toString() == resetFragment.localizedStrings?.get("auth_show")) {
                    toggleView.text = resetFragment.localizedStrings?.get("auth_hide")
                    // A null transformation method displays the characters as typed.
                    passwordInput.transformationMethod = null
                } else {
                    toggleView.text = resetFragment.localizedStrings?.get("auth_show")
                    passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                passwordInput.setSelection(selectionStart, selectionEnd)
            }
            6 -> (fragment as SdkOverviewFragment).presenter.handleBlePermissionClick()
            7 -> {
                val credentialsFragment = fragment as MissingCredentialsDialogFragment
                // The dialog is dismissed first in every case. Going back happens only when an
                // activity exists and it is not the root of its task, so on a root activity the
                // click just closes the dialog.
                credentialsFragment.dismiss()
                val activity = credentialsFragment.activity
                if (activity != null && !activity.isTaskRoot) {
                    credentialsFragment.presenter.goBack()
                }
            }
            8 -> (fragment as PrivacySecurityFragment).presenter.handleRequestMyDataClick()
            else -> (fragment as SelectBuildingFragment).presenter.handleSupportClick()
        }
    }
}
