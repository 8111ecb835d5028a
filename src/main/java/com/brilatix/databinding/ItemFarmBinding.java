/*
 * Gives typed access to the check icon, name text and url text of item_farm. inflate builds the
 * tree and passes it to bind, which finds the three children in order and throws a
 * NullPointerException naming the first one absent. As a result, any instance holds three non-null
 * views of one tree.
 */
package com.brilatix.databinding;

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

import com.brilatix.R;

/**
 * Views of item_farm, written in the form of the generated bindings beside it.
 */
public final class ItemFarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView url;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemFarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon, @NonNull TextView name, @NonNull TextView url) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.name = name;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmBinding bind(@NonNull View rootView) {
    int id;
    // With check_icon and name present but url missing, for example, the block breaks at the third
    // lookup and the message names url.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFarmBinding((ConstraintLayout) rootView, checkIcon, name, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
