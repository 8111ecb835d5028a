/*
 * Binds one permission item layout: a declined icon, two text views and an inner ConstraintLayout,
 * all under a ConstraintLayout root. Both inflate overloads run bind, which searches below the
 * root for the four children in a fixed order and builds the binding only when all are present.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPermissionDeclined;

  @NonNull
  public final TextView permissionBgOff;

  @NonNull
  public final TextView permissionsNameOff;

  /**
   * This is a ConstraintLayout inside the root, distinct from rootView. Its id is searched for
   * only among the root's descendants, so giving the root itself that id would not satisfy the
   * check.
   */
  @NonNull
  public final ConstraintLayout permissionsOff;

  public ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPermissionDeclined, @NonNull TextView permissionBgOff,
      @NonNull TextView permissionsNameOff, @NonNull ConstraintLayout permissionsOff) {
    this.rootView = rootView;
    this.icPermissionDeclined = icPermissionDeclined;
    this.permissionBgOff = permissionBgOff;
    this.permissionsNameOff = permissionsNameOff;
    this.permissionsOff = permissionsOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Using the three-argument overload with a parent instead
    // gives the root that parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is icon, background text, name text, inner layout. For example, with the name text
      // and the inner layout both absent, the error names permissions_name_off.
      id = R.id.ic_permission_declined;
      ImageView icPermissionDeclined = ViewBindings.findChildViewById(rootView, id);
      if (icPermissionDeclined == null) {
        break missingId;
      }

      id = R.id.permission_bg_off;
      TextView permissionBgOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionBgOff == null) {
        break missingId;
      }

      id = R.id.permissions_name_off;
      TextView permissionsNameOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionsNameOff == null) {
        break missingId;
      }

      id = R.id.permissions_off;
      ConstraintLayout permissionsOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionsOff == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPermissionBinding((ConstraintLayout) rootView, icPermissionDeclined,
          permissionBgOff, permissionsNameOff, permissionsOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
