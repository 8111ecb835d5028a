/*
 * Binds fragment_mobile_access_card and exposes a card RecyclerView, two constraint Groups with
 * their titles and a description, a Barrier, a CardActionView, a location banner, a permissions
 * view and a contact button, all under a ConstraintLayout root. inflate creates the view tree and
 * passes its root to bind. bind looks up twelve child ids in order and builds the binding only if
 * every lookup succeeds; otherwise it throws, naming the first missing id. The Barrier and Groups
 * are ConstraintLayout helpers that position or show and hide views they reference, yet they are
 * still required children here.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.CardActionView;
import com.brilatix.mobileaccess.views.LocationBannerView;
import com.brilatix.mobileaccess.views.PermissionView;

public final class FragmentMobileAccessCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group cardActionGroup;

  @NonNull
  public final TextView cardActionTitle;

  @NonNull
  public final CardActionView cardActionView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final MaterialButton contactUsButton;

  @NonNull
  public final TextView generateCardDescription;

  @NonNull
  public final Group generateCardGroup;

  @NonNull
  public final TextView generateCardTitle;

  @NonNull
  public final LocationBannerView locationBanner;

  @NonNull
  public final PermissionView permissionsView;

  /**
   * Parameter order mirrors the field order and the call at the end of bind; TextView, Group and
   * ConstraintLayout each appear more than once, so the compiler would not catch a swapped pair.
   */
  public FragmentMobileAccessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group cardActionGroup, @NonNull TextView cardActionTitle,
      @NonNull CardActionView cardActionView, @NonNull ConstraintLayout cardLayout,
      @NonNull RecyclerView cardList, @NonNull MaterialButton contactUsButton,
      @NonNull TextView generateCardDescription, @NonNull Group generateCardGroup,
      @NonNull TextView generateCardTitle, @NonNull LocationBannerView locationBanner,
      @NonNull PermissionView permissionsView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardActionGroup = cardActionGroup;
    this.cardActionTitle = cardActionTitle;
    this.cardActionView = cardActionView;
    this.cardLayout = cardLayout;
    this.cardList = cardList;
    this.contactUsButton = contactUsButton;
    this.generateCardDescription = generateCardDescription;
    this.generateCardGroup = generateCardGroup;
    this.generateCardTitle = generateCardTitle;
    this.locationBanner = locationBanner;
    this.permissionsView = permissionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to the constructor, satisfying ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused to the inflater so that the root view is what bind receives; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mobile_access_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.barrier;
      // barrier is the first lookup; for example, if only permissions_view is absent, all eleven
      // earlier lookups pass and id ends as R.id.permissions_view for the error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_action_group;
      // Visibility set on a ConstraintLayout Group is applied to the views it references, so this
      // one field lets a caller show or hide a whole block at once.
      Group cardActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardActionGroup == null) {
        break missingId;
      }

      id = R.id.card_action_title;
      TextView cardActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTitle == null) {
        break missingId;
      }

      id = R.id.card_action_view;
      CardActionView cardActionView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionView == null) {
        break missingId;
      }

      id = R.id.card_layout;
      // card_layout is a ConstraintLayout found under the root and kept apart from rootView, so
      // the two fields are different views of the same type.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_list;
      // The RecyclerView is only located here; attaching an adapter or layout manager is left to
      // whoever holds the binding.
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.contact_us_button;
      MaterialButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.generate_card_description;
      TextView generateCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (generateCardDescription == null) {
        break missingId;
      }

      id = R.id.generate_card_group;
      Group generateCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (generateCardGroup == null) {
        break missingId;
      }

      id = R.id.generate_card_title;
      TextView generateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (generateCardTitle == null) {
        break missingId;
      }

      id = R.id.location_banner;
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      id = R.id.permissions_view;
      PermissionView permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      // All twelve children were found; the cast still requires the layout's root element to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentMobileAccessCardBinding((ConstraintLayout) rootView, barrier,
          cardActionGroup, cardActionTitle, cardActionView, cardLayout, cardList, contactUsButton,
          generateCardDescription, generateCardGroup, generateCardTitle, locationBanner,
          permissionsView);
    }
    // Only reached after a break, when id holds the failed lookup; getResourceName turns it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
