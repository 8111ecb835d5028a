/*
 * Holds typed references to the views of the fragment_profile layout: the root ConstraintLayout
 * plus thirty-two fields covering nested ConstraintLayouts, TextViews, ProfileItemViews, a
 * SwitchCompat, a NestedScrollView, two Guidelines and two Groups. Both inflate overloads produce
 * the view tree and pass it to bind. bind resolves each required id in a fixed order and either
 * returns a populated instance or throws NullPointerException naming the first missing id. One
 * field, newProfileFragment, is not looked up but taken from the root itself, so it and rootView
 * are the same object. Nothing besides the final fields is stored.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;
import com.brilatix.views.ProfileItemView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as newProfileFragment; getRoot returns it, and it is what the caller attaches or
   * sets as a fragment's content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appSettingsContainer;

  /**
   * A ConstraintLayout Group draws nothing itself and refers to other views by id, so changing its
   * visibility changes every view it references at once; paymentViewGroup works the same way.
   */
  @NonNull
  public final Group communityForumViewGroup;

  /**
   * Guidelines are invisible anchor lines inside a ConstraintLayout that other views are
   * constrained to; moving one through this reference shifts every view attached to it.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ProfileItemView newProfileAboutAppButton;

  @NonNull
  public final TextView newProfileAccountSectionTitle;

  @NonNull
  public final ProfileItemView newProfileCommunityForumButton;

  @NonNull
  public final ConstraintLayout newProfileContainer;

  /**
   * Not a separate child: bind fills it with the root view itself, so a change made through this
   * field is also seen through rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout newProfileFragment;

  @NonNull
  public final ProfileItemView newProfileLanguageButton;

  @NonNull
  public final ProfileItemView newProfileLocalLoggerButton;

  @NonNull
  public final ConstraintLayout newProfileLocalLoggerContainer;

  @NonNull
  public final TextView newProfileLocalLoggerTitle;

  @NonNull
  public final SwitchCompat newProfileLocalLoggerToggle;

  /**
   * Typed as a TextView rather than a ProfileItemView, so only TextView and View methods such as
   * setText or setOnClickListener are reachable here; newProfileShareButton is typed the same way.
   */
  @NonNull
  public final TextView newProfileLogOutButton;

  @NonNull
  public final TextView newProfileModuleSettingsTitle;

  @NonNull
  public final ProfileItemView newProfileNotificationSettingsButton;

  @NonNull
  public final ProfileItemView newProfilePaymentButton;

  @NonNull
  public final TextView newProfilePersonalInfoTitle;

  @NonNull
  public final ProfileItemView newProfilePrimaryBuildingButton;

  @NonNull
  public final ProfileItemView newProfilePrivacySecurityButton;

  /**
   * The views inside the scroll container are still found by bind, because each lookup searches
   * all descendants below a child of the root, not only the root's direct children.
   */
  @NonNull
  public final NestedScrollView newProfileScrollContainer;

  @NonNull
  public final TextView newProfileSelectedFarmTitle;

  @NonNull
  public final TextView newProfileSettingsSectionTitle;

  @NonNull
  public final TextView newProfileShareButton;

  @NonNull
  public final ConstraintLayout newProfileShareContainer;

  @NonNull
  public final TextView newProfileShareDescription;

  @NonNull
  public final TextView newProfileShareTitle;

  @NonNull
  public final TextView newProfileUserEmail;

  @NonNull
  public final TextView newProfileUserInitials;

  @NonNull
  public final TextView newProfileUserName;

  @NonNull
  public final Group paymentViewGroup;

  /**
   * Performs no checks of its own; bind is the caller that ensures each argument is non-null. Many
   * parameters share the TextView or ProfileItemView type, so two swapped arguments still compile
   * but wire a field to the wrong view. Keep the argument order in line with the field order.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appSettingsContainer, @NonNull Group communityForumViewGroup,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull ProfileItemView newProfileAboutAppButton,
      @NonNull TextView newProfileAccountSectionTitle,
      @NonNull ProfileItemView newProfileCommunityForumButton,
      @NonNull ConstraintLayout newProfileContainer,
      @NonNull ConstraintLayout newProfileFragment,
      @NonNull ProfileItemView newProfileLanguageButton,
      @NonNull ProfileItemView newProfileLocalLoggerButton,
      @NonNull ConstraintLayout newProfileLocalLoggerContainer,
      @NonNull TextView newProfileLocalLoggerTitle,
      @NonNull SwitchCompat newProfileLocalLoggerToggle, @NonNull TextView newProfileLogOutButton,
      @NonNull TextView newProfileModuleSettingsTitle,
      @NonNull ProfileItemView newProfileNotificationSettingsButton,
      @NonNull ProfileItemView newProfilePaymentButton,
      @NonNull TextView newProfilePersonalInfoTitle,
      @NonNull ProfileItemView newProfilePrimaryBuildingButton,
      @NonNull ProfileItemView newProfilePrivacySecurityButton,
      @NonNull NestedScrollView newProfileScrollContainer,
      @NonNull TextView newProfileSelectedFarmTitle,
      @NonNull TextView newProfileSettingsSectionTitle, @NonNull TextView newProfileShareButton,
      @NonNull ConstraintLayout newProfileShareContainer,
      @NonNull TextView newProfileShareDescription, @NonNull TextView newProfileShareTitle,
      @NonNull TextView newProfileUserEmail, @NonNull TextView newProfileUserInitials,
      @NonNull TextView newProfileUserName, @NonNull Group paymentViewGroup) {
    this.rootView = rootView;
    this.appSettingsContainer = appSettingsContainer;
    this.communityForumViewGroup = communityForumViewGroup;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.newProfileAboutAppButton = newProfileAboutAppButton;
    this.newProfileAccountSectionTitle = newProfileAccountSectionTitle;
    this.newProfileCommunityForumButton = newProfileCommunityForumButton;
    this.newProfileContainer = newProfileContainer;
    this.newProfileFragment = newProfileFragment;
    this.newProfileLanguageButton = newProfileLanguageButton;
    this.newProfileLocalLoggerButton = newProfileLocalLoggerButton;
    this.newProfileLocalLoggerContainer = newProfileLocalLoggerContainer;
    this.newProfileLocalLoggerTitle = newProfileLocalLoggerTitle;
    this.newProfileLocalLoggerToggle = newProfileLocalLoggerToggle;
    this.newProfileLogOutButton = newProfileLogOutButton;
    this.newProfileModuleSettingsTitle = newProfileModuleSettingsTitle;
    this.newProfileNotificationSettingsButton = newProfileNotificationSettingsButton;
    this.newProfilePaymentButton = newProfilePaymentButton;
    this.newProfilePersonalInfoTitle = newProfilePersonalInfoTitle;
    this.newProfilePrimaryBuildingButton = newProfilePrimaryBuildingButton;
    this.newProfilePrivacySecurityButton = newProfilePrivacySecurityButton;
    this.newProfileScrollContainer = newProfileScrollContainer;
    this.newProfileSelectedFarmTitle = newProfileSelectedFarmTitle;
    this.newProfileSettingsSectionTitle = newProfileSettingsSectionTitle;
    this.newProfileShareButton = newProfileShareButton;
    this.newProfileShareContainer = newProfileShareContainer;
    this.newProfileShareDescription = newProfileShareDescription;
    this.newProfileShareTitle = newProfileShareTitle;
    this.newProfileUserEmail = newProfileUserEmail;
    this.newProfileUserInitials = newProfileUserInitials;
    this.newProfileUserName = newProfileUserName;
    this.paymentViewGroup = paymentViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root,
    // and the attach is done by hand below. A caller asking to attach must give a non-null parent,
    // or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // came back null. If guideline_end and payment_view_group are both absent, the break happens
    // at guideline_end, the fourth lookup, and only that id is reported.
    missingId: {
      id = R.id.app_settings_container;
      ConstraintLayout appSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsContainer == null) {
        break missingId;
      }

      id = R.id.community_forum_view_group;
      Group communityForumViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (communityForumViewGroup == null) {
        break missingId;
      }

      id = R.id.guideline_begin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.new_profile_about_app_button;
      ProfileItemView newProfileAboutAppButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfileAboutAppButton == null) {
        break missingId;
      }

      id = R.id.new_profile_account_section_title;
      TextView newProfileAccountSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProfileAccountSectionTitle == null) {
        break missingId;
      }

      id = R.id.new_profile_community_forum_button;
      ProfileItemView newProfileCommunityForumButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfileCommunityForumButton == null) {
        break missingId;
      }

      id = R.id.new_profile_container;
      ConstraintLayout newProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (newProfileContainer == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup because ViewBindings.findChildViewById
      // searches only below the root's children, so the root's own id would not be found there.
      // The cast also runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if later views are also missing. No id is assigned for
      // this step.
      ConstraintLayout newProfileFragment = (ConstraintLayout) rootView;

      id = R.id.new_profile_language_button;
      ProfileItemView newProfileLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfileLanguageButton == null) {
        break missingId;
      }

      id = R.id.new_profile_local_logger_button;
      ProfileItemView newProfileLocalLoggerButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfileLocalLoggerButton == null) {
        break missingId;
      }

      id = R.id.new_profile_local_logger_container;
      ConstraintLayout newProfileLocalLoggerContainer = ViewBindings.findChildViewById(rootView, id);
      if (newProfileLocalLoggerContainer == null) {
        break missingId;
      }

      id = R.id.new_profile_local_logger_title;
      TextView newProfileLocalLoggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProfileLocalLoggerTitle == null) {
        break missingId;
      }

      id = R.id.new_profile_local_logger_toggle;
      SwitchCompat newProfileLocalLoggerToggle = ViewBindings.findChildViewById(rootView, id);
      if (newProfileLocalLoggerToggle == null) {
        break missingId;
      }

      // From here on a null result still reports the correct id, because the cast above left id
      // untouched and each following step sets id before its lookup.
      id = R.id.new_profile_log_out_button;
      TextView newProfileLogOutButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfileLogOutButton == null) {
        break missingId;
      }

      id = R.id.new_profile_module_settings_title;
      TextView newProfileModuleSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProfileModuleSettingsTitle == null) {
        break missingId;
      }

      id = R.id.new_profile_notification_settings_button;
      ProfileItemView newProfileNotificationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfileNotificationSettingsButton == null) {
        break missingId;
      }

      id = R.id.new_profile_payment_button;
      ProfileItemView newProfilePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfilePaymentButton == null) {
        break missingId;
      }

      id = R.id.new_profile_personal_info_title;
      TextView newProfilePersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProfilePersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.new_profile_primary_building_button;
      ProfileItemView newProfilePrimaryBuildingButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfilePrimaryBuildingButton == null) {
        break missingId;
      }

      id = R.id.new_profile_privacy_security_button;
      ProfileItemView newProfilePrivacySecurityButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfilePrivacySecurityButton == null) {
        break missingId;
      }

      id = R.id.new_profile_scroll_container;
      NestedScrollView newProfileScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (newProfileScrollContainer == null) {
        break missingId;
      }

      id = R.id.new_profile_selected_farm_title;
      TextView newProfileSelectedFarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProfileSelectedFarmTitle == null) {
        break missingId;
      }

      id = R.id.new_profile_settings_section_title;
      TextView newProfileSettingsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProfileSettingsSectionTitle == null) {
        break missingId;
      }

      id = R.id.new_profile_share_button;
      TextView newProfileShareButton = ViewBindings.findChildViewById(rootView, id);
      if (newProfileShareButton == null) {
        break missingId;
      }

      id = R.id.new_profile_share_container;
      ConstraintLayout newProfileShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (newProfileShareContainer == null) {
        break missingId;
      }

      id = R.id.new_profile_share_description;
      TextView newProfileShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (newProfileShareDescription == null) {
        break missingId;
      }

      id = R.id.new_profile_share_title;
      TextView newProfileShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProfileShareTitle == null) {
        break missingId;
      }

      id = R.id.new_profile_user_email;
      TextView newProfileUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (newProfileUserEmail == null) {
        break missingId;
      }

      id = R.id.new_profile_user_initials;
      TextView newProfileUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (newProfileUserInitials == null) {
        break missingId;
      }

      id = R.id.new_profile_user_name;
      TextView newProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (newProfileUserName == null) {
        break missingId;
      }

      id = R.id.payment_view_group;
      // Last of the thirty-one lookups; a null here reports payment_view_group, which means every
      // earlier view was found.
      Group paymentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewGroup == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root is cast again here, and this cannot
      // fail because the same cast already passed earlier in the block.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appSettingsContainer,
          communityForumViewGroup, guidelineBegin, guidelineEnd, newProfileAboutAppButton,
          newProfileAccountSectionTitle, newProfileCommunityForumButton, newProfileContainer,
          newProfileFragment, newProfileLanguageButton, newProfileLocalLoggerButton,
          newProfileLocalLoggerContainer, newProfileLocalLoggerTitle, newProfileLocalLoggerToggle,
          newProfileLogOutButton, newProfileModuleSettingsTitle, newProfileNotificationSettingsButton,
          newProfilePaymentButton, newProfilePersonalInfoTitle, newProfilePrimaryBuildingButton,
          newProfilePrivacySecurityButton, newProfileScrollContainer, newProfileSelectedFarmTitle,
          newProfileSettingsSectionTitle, newProfileShareButton, newProfileShareContainer,
          newProfileShareDescription, newProfileShareTitle, newProfileUserEmail,
          newProfileUserInitials, newProfileUserName, paymentViewGroup);
    }
    // Turns the numeric id left in id into its full resource name, whose entry part matches the
    // layout's id, for example new_profile_user_name, so the message points at the exact view to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
