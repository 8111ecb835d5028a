/*
 * Binds a layout with a ConstraintLayout root holding an attention icon, a RecyclerView for the
 * permissions list and a description text. The inflate overloads create the tree and pass its root
 * to bind. bind finds the three views in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class ViewPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAttention;

  /**
   * Bound only as a view; the binding sets no adapter or layout manager, so the code using it must
   * supply them.
   */
  @NonNull
  public final RecyclerView permissionsList;

  @NonNull
  public final TextView permissionsScreenDescription;

  public ViewPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconAttention, @NonNull RecyclerView permissionsList,
      @NonNull TextView permissionsScreenDescription) {
    this.rootView = rootView;
    this.iconAttention = iconAttention;
    this.permissionsList = permissionsList;
    this.permissionsScreenDescription = permissionsScreenDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_attention;
      ImageView iconAttention = ViewBindings.findChildViewById(rootView, id);
      if (iconAttention == null) {
        break missingId;
      }

      id = R.id.permissions_list;
      // If permissions_list belongs to a view that is not a RecyclerView, the assignment throws
      // ClassCastException rather than reaching the missing-id path.
      RecyclerView permissionsList = ViewBindings.findChildViewById(rootView, id);
      if (permissionsList == null) {
        break missingId;
      }

      id = R.id.permissions_screen_description;
      TextView permissionsScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionsScreenDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewPermissionBinding((ConstraintLayout) rootView, iconAttention, permissionsList,
          permissionsScreenDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
