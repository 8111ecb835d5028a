/*
 * Wraps the view tree of R.layout.fragment_sso_sign_in: a ScrollView root, a LinearLayout and two
 * TextViews. inflate inflates the layout, may attach it, and passes the root to bind. bind
 * requires content and title but lets description be absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_sso_sign_in. description is optional and null when the layout lacks it.
 */
public final class FragmentSsoSignInBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @Nullable
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Public, so callers may construct an instance directly. They must then make sure content and
   * title are non-null themselves, because nothing here enforces it.
   */
  public FragmentSsoSignInBinding(@NonNull ScrollView rootView, @NonNull LinearLayout content,
      @Nullable TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root. A parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sso_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No null check follows, so a missing description never breaks out. id is overwritten by the
      // next lookup, so description's id is never the one reported.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSsoSignInBinding((ScrollView) rootView, content, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
