/*
 * Exposes the views of the fragment_sign_up_congrats layout: a ConstraintLayout root with three
 * TextViews and a Toolbar. inflate turns the layout resource into views and passes the root to
 * bind, which looks up description, go, title and toolbar in that order. The root field and the
 * constructor are both public.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_sign_up_congrats. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentSignUpCongratsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and unchecked: a caller constructing this directly bypasses bind's lookups, so the
   * non-null promise on the fields then rests on that caller.
   */
  public FragmentSignUpCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull TextView go, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.go = go;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpCongratsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one exit: break skips the return and falls
    // to the throw, with id already set to the view just looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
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

      return new FragmentSignUpCongratsBinding((ConstraintLayout) rootView, description, go, title, toolbar);
    }
    // If go is absent, for instance, description has already been found, id equals R.id.go, and
    // the NullPointerException message ends with go's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
