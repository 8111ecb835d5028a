/*
 * Holds typed references to the views of the fragment_languages_v2 layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or calls bind directly on a root view it already has. bind
 * looks up twelve child views by id, stops at the first one that is absent and throws, and
 * otherwise builds a binding whose final fields never change. getRoot then returns the root
 * ConstraintLayout that the binding was built from.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class FragmentLanguagesV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView languageSelectionButton;

  @NonNull
  public final CoordinatorLayout languageSelectionScreenCoordinator;

  @NonNull
  public final Spinner languageSelectionSpinner;

  @NonNull
  public final TextView languageSelectionTitle;

  @NonNull
  public final ConstraintLayout languageSelectionToast;

  @NonNull
  public final ImageView languageSelectionToastCloseButton;

  @NonNull
  public final ImageView languageSelectionToastStartIcon;

  @NonNull
  public final TextView languageSelectionToastTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores each reference as given and runs no lookups or checks of its own. bind is
   * therefore the path that guarantees every view was actually found.
   */
  public FragmentLanguagesV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull NestedScrollView contentList, @NonNull TextView languageSelectionButton,
      @NonNull CoordinatorLayout languageSelectionScreenCoordinator,
      @NonNull Spinner languageSelectionSpinner, @NonNull TextView languageSelectionTitle,
      @NonNull ConstraintLayout languageSelectionToast,
      @NonNull ImageView languageSelectionToastCloseButton,
      @NonNull ImageView languageSelectionToastStartIcon,
      @NonNull TextView languageSelectionToastTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.contentList = contentList;
    this.languageSelectionButton = languageSelectionButton;
    this.languageSelectionScreenCoordinator = languageSelectionScreenCoordinator;
    this.languageSelectionSpinner = languageSelectionSpinner;
    this.languageSelectionTitle = languageSelectionTitle;
    this.languageSelectionToast = languageSelectionToast;
    this.languageSelectionToastCloseButton = languageSelectionToastCloseButton;
    this.languageSelectionToastStartIcon = languageSelectionToastStartIcon;
    this.languageSelectionToastTitle = languageSelectionToastTitle;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by handing back the same root object the binding was built from, which
   * is the one view to attach to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root gets no LayoutParams from a
   * container. Use the three-argument form when a parent's params are needed.
   */
  @NonNull
  public static FragmentLanguagesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because that branch calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentLanguagesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent then only supplies LayoutParams, and inflate
    // returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_languages_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesV2Binding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break it still names the view that was missing, and the
    // error message below reports it.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the return and
    // falls through to the throw. Checks run in this order, so when several views are absent only
    // the first one is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches beneath the root, not the root itself, and gives null when
      // nothing there carries this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.language_selection_button;
      TextView languageSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionButton == null) {
        break missingId;
      }

      id = R.id.language_selection_screen_coordinator;
      CoordinatorLayout languageSelectionScreenCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionScreenCoordinator == null) {
        break missingId;
      }

      id = R.id.language_selection_spinner;
      Spinner languageSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.language_selection_title;
      TextView languageSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionTitle == null) {
        break missingId;
      }

      id = R.id.language_selection_toast;
      ConstraintLayout languageSelectionToast = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionToast == null) {
        break missingId;
      }

      id = R.id.language_selection_toast_close_button;
      ImageView languageSelectionToastCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionToastCloseButton == null) {
        break missingId;
      }

      id = R.id.language_selection_toast_start_icon;
      ImageView languageSelectionToastStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionToastStartIcon == null) {
        break missingId;
      }

      id = R.id.language_selection_toast_title;
      TextView languageSelectionToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionToastTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentLanguagesV2Binding((ConstraintLayout) rootView, appbar, collapsing,
          contentList, languageSelectionButton, languageSelectionScreenCoordinator,
          languageSelectionSpinner, languageSelectionTitle, languageSelectionToast,
          languageSelectionToastCloseButton, languageSelectionToastStartIcon,
          languageSelectionToastTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view readably instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
