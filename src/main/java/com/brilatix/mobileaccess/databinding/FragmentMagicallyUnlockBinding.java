/*
 * Binds fragment_magically_unlock and exposes its title, description and image as typed fields
 * under a NestedScrollView root. inflate builds the view and passes it to bind, which resolves the
 * three children in order and throws, naming the first that is absent. A returned binding
 * therefore always holds four non-null views.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class FragmentMagicallyUnlockBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public FragmentMagicallyUnlockBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicallyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, and leaves placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicallyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind receives the layout root; attachment, when asked
    // for, happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_magically_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicallyUnlockBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.description;
      // description is tried first, then image, then title; if image and title are both missing,
      // the error names image.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a NestedScrollView; the three child checks
      // do not cover this.
      return new FragmentMagicallyUnlockBinding((NestedScrollView) rootView, description, image,
          title);
    }
    // id keeps the value of the failed lookup, so the message names exactly one view, the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
