/*
 * Wraps the view tree of R.layout.fragment_update_blocker: a ConstraintLayout root with two
 * ImageViews and two TextViews. inflate inflates the layout, may attach it to a parent, and hands
 * the root to bind. bind requires all four children and throws NullPointerException naming the
 * first absent id. rootView is public and is also returned by getRoot.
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

public final class FragmentUpdateBlockerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView marketButton;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView updateDescription;

  public FragmentUpdateBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo,
      @NonNull ImageView marketButton,
      @NonNull TextView textButton,
      @NonNull TextView updateDescription) {
    this.rootView = rootView;
    this.logo = logo;
    this.marketButton = marketButton;
    this.textButton = textButton;
    this.updateDescription = updateDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout root, not parent. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_update_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBlockerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is logo, market_button, text_button, update_description. id tracks the current
    // one, so the throw reports the first that came back null.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.market_button;
      ImageView marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      return new FragmentUpdateBlockerBinding((ConstraintLayout) rootView, logo, marketButton, textButton, updateDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
