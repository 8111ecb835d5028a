/*
 * Dispatches a view click by classId to one of eleven actions, casting target to whatever that
 * branch needs. The actions close the drawer, dismiss dialogs or sheets, hide a toast, forward to
 * presenters, confirm a forum post deletion, choose a farm, finish the activity, or launch
 * biometric enrollment. A mismatch between classId and target makes the cast throw
 * ClassCastException. Any classId above 9 or below 0 falls to the final branch.
 */
package com.brilatix.modules.main.view

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.brilatix.R
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.modules.about.view.AboutThisAppFragment
import com.brilatix.modules.about.view.AboutThisAppFragmentExternalSyntheticLambda5
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragmentExternalSyntheticLambda0
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import com.brilatix.modules.environment.view.EnvironmentBottomSheet
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.settings.view.SettingsFragment

class MainFragmentExternalSyntheticLambda12(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val fragment = target as MainFragment
                fragment.viewHolder?.drawerLayout?.closeDrawer(8388611)
            }
            1 -> {
                val fragment = target as CredentialAddedDialog
                fragment.dismiss()
            }
            2 -> {
                val fragment = target as AboutThisAppFragment
                fragment.presenter.handlePrivacyPolicyClick()
            }
            3 -> {
                val fragment = target as BuildingsFragment
                fragment.binding.buildingSelectionToast.setVisible(false)
            }
            4 -> {
                val fragment = target as CommunityForumPostFragment
                // This branch only builds and shows the confirmation; what happens on each button
                // is left to the listeners passed in. Titles and labels come from
                // localizedStrings, and each one is null when that map is null. Because the dialog
                // is cancelable, it can also close without either button.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(fragment.localizedStrings?.get("auth_Are_you_sure"))
                    .setIcon(R.drawable.ic_send)
                    .setMessage(fragment.localizedStrings?.get("community_forum_will_delete"))
                    .setPositiveButton(
                        fragment.localizedStrings?.get("community_forum_yes_delete"),
                        CommunityForumEmailFragmentExternalSyntheticLambda0(fragment, 1)
                    )
                    .setNegativeButton(
                        fragment.localizedStrings?.get("constants_Go_Back"),
                        AboutThisAppFragmentExternalSyntheticLambda5(1)
                    )
                    .setCancelable(true)
                    .show()
            }
            5 -> {
                val fragment = target as EnvironmentBottomSheet
                fragment.dismissNow()
            }
            6 -> {
                val fragment = target as FarmsDialogFragment
                // The input is trimmed first, so text made only of whitespace counts as blank.
                val customUrlInput = fragment.binding.farmUrlInput.text.trim().toString()
                val entity: FarmEntity
                // Selection order: a new custom entity when there is text, no row is selected
                // (position -1) and no duplicate exists. Otherwise an existing duplicate is
                // reused. Otherwise the selected farm row is used, or, when no row is selected, a
                // custom entity built from text that may be blank.
                if (!customUrlInput.isBlank() && fragment.selectedFarmPosition == -1 &&
                    fragment.getCustomUrlListDublicate(customUrlInput) == null
                ) {
                    entity = FarmEntity(customUrlInput, "custom url")
                } else if (fragment.getCustomUrlListDublicate(customUrlInput) != null) {
                    entity = fragment.getCustomUrlListDublicate(customUrlInput)!!
                } else {
                    val selectedFarmPosition = fragment.selectedFarmPosition
                    entity = if (selectedFarmPosition > -1) {
                        // The selected position must index a non-null entry in farms, or the
                        // lookup or the !! throws.
                        fragment.farms[selectedFarmPosition]!!
                    } else {
                        FarmEntity(customUrlInput, "custom url")
                    }
                }
                fragment.presenter.onSelectClick(entity)
            }
            7 -> {
                val fragment = target as OfficeCapacityFragment
                // Finishing the host activity closes this screen together with the rest of that
                // activity.
                fragment.requireActivity().finish()
            }
            8 -> {
                val fragment = target as ProfileFragment
                fragment.presenter.handleLocalLoggerClick()
            }
            9 -> {
                val fragment = target as SettingsFragment
                fragment.presenter.handleUpdatePasswordClick()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val biometricLauncher = target as Function1<Intent, *>
                val intent = Intent("android.settings.BIOMETRIC_ENROLL")
                intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 255)
                biometricLauncher.invoke(intent)
            }
        }
    }
}
