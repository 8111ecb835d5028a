/*
 * Wraps the view tree inflated from R.layout.fragment_splash_v1 and holds typed references to its
 * ConstraintLayout root and five descendants found by id. Callers usually go through inflate,
 * which inflates the layout, may attach it to a parent, and hands the root to bind. bind can also
 * be called directly on a tree built elsewhere. It looks each id up in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_splash_v1. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentSplashV1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gifLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashBgImage;

  @NonNull
  public final ImageView splashBottomLogo;

  public FragmentSplashV1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout gifLayout, @NonNull ImageView logo, @NonNull ProgressBar progressBar, @NonNull ImageView splashBgImage, @NonNull ImageView splashBottomLogo) {
    this.rootView = rootView;
    this.gifLayout = gifLayout;
    this.logo = logo;
    this.progressBar = progressBar;
    this.splashBgImage = splashBgImage;
    this.splashBottomLogo = splashBottomLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are built for it. Attaching is
    // done by hand below, and attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_splash_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashV1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break out of this block leaves it at the first
    // missing one. For example, if gif_layout is found but logo is absent, id is R.id.logo and the
    // message carries logo's full resource name.
    missingId: {
      id = R.id.gif_layout;
      FrameLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_bg_image;
      ImageView splashBgImage = ViewBindings.findChildViewById(rootView, id);
      if (splashBgImage == null) {
        break missingId;
      }

      id = R.id.splash_bottom_logo;
      ImageView splashBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new FragmentSplashV1Binding((ConstraintLayout) rootView, gifLayout, logo, progressBar, splashBgImage, splashBottomLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
