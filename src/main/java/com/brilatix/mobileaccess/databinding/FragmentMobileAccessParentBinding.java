/*
 * Binds fragment_mobile_access_parent: a toolbar and title, a SwipeRefreshLayout, a
 * FragmentContainerView for child fragments, a RetryView, and an invite-code Group with its icon
 * and label, all under a ConstraintLayout root. inflate creates the views and passes the root to
 * bind. bind resolves eight child ids in a fixed order and either returns a binding with nine
 * non-null references or throws, naming the first id it cannot find. The final fields give callers
 * one stable set of views for the binding's lifetime.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.views.RetryView;
import com.brilatix.mobileaccess.R;

public final class FragmentMobileAccessParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group addInvitationCode;

  @NonNull
  public final FragmentContainerView childContainer;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final RetryView mobileAccessUnsupportedPageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Expects the exact views bind found, in the same order; calling it directly bypasses the null
   * checks.
   */
  public FragmentMobileAccessParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addInvitationCode, @NonNull FragmentContainerView childContainer,
      @NonNull ImageView iconAdd, @NonNull TextView inviteCode,
      @NonNull RetryView mobileAccessUnsupportedPageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addInvitationCode = addInvitationCode;
    this.childContainer = childContainer;
    this.iconAdd = iconAdd;
    this.inviteCode = inviteCode;
    this.mobileAccessUnsupportedPageView = mobileAccessUnsupportedPageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout held since construction, the view bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout's own root; a parent,
    // when passed, only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_mobile_access_parent, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent would call addView on null, so callers must
      // pair them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessParentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.add_invitation_code;
      // add_invitation_code is a Group, checked first; it needs an id in the layout even though it
      // only groups other views for visibility.
      Group addInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (addInvitationCode == null) {
        break missingId;
      }

      id = R.id.child_container;
      FragmentContainerView childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.mobile_access_unsupported_page_view;
      // This RetryView lives in the core module but gets the same mandatory check; if it alone is
      // missing, the error names mobile_access_unsupported_page_view.
      RetryView mobileAccessUnsupportedPageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileAccessUnsupportedPageView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The SwipeRefreshLayout is only located here; refresh listeners and spinner state are left
      // to the binding's holder.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child lookup has succeeded, but the cast still fails with ClassCastException unless
      // the layout's root element is a ConstraintLayout.
      return new FragmentMobileAccessParentBinding((ConstraintLayout) rootView, addInvitationCode,
          childContainer, iconAdd, inviteCode, mobileAccessUnsupportedPageView, swipeRefreshLayout,
          title, toolbar);
    }
    // id still holds the last lookup tried, the failed one; its resource name makes the exception
    // identify that view precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
