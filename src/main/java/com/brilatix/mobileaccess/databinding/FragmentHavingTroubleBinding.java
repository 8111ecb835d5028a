/*
 * Holds typed references to the views of the fragment_having_trouble layout, which sits inside a
 * NestedScrollView root. The references are four images, a Barrier, a Group, and title and
 * description texts. inflate creates the layout and then calls bind, and bind can also be used on
 * an existing root. bind looks up the eight children by id in a fixed order and stops with a
 * NullPointerException naming the first id it cannot resolve. Fields are assigned once in the
 * constructor, and getRoot returns the scroll view.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * A view binding that binds the fragment_having_trouble
 */
public final class FragmentHavingTroubleBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView allowLocationActions;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final Group havingTrouble;

  @NonNull
  public final ImageView imageGecinaHavingTrouble;

  @NonNull
  public final ImageView locationToggle;

  @NonNull
  public final TextView title;

  public FragmentHavingTroubleBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView allowLocationActions, @NonNull ImageView background,
      @NonNull Barrier barrier, @NonNull TextView description, @NonNull Group havingTrouble,
      @NonNull ImageView imageGecinaHavingTrouble, @NonNull ImageView locationToggle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allowLocationActions = allowLocationActions;
    this.background = background;
    this.barrier = barrier;
    this.description = description;
    this.havingTrouble = havingTrouble;
    this.imageGecinaHavingTrouble = imageGecinaHavingTrouble;
    this.locationToggle = locationToggle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavingTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHavingTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate yields the layout root rather than the parent. The root is
    // then added by hand if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_having_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavingTroubleBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it holding the first missing id. Order
    // matters for the message. For example, if both barrier and title are absent, barrier is
    // reported because it is checked third and title last.
    missingId: {
      id = R.id.allow_location_actions;
      ImageView allowLocationActions = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationActions == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier;
      // A Barrier is a helper view in the hierarchy, so it is looked up and required like any
      // visible child.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.having_trouble;
      Group havingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (havingTrouble == null) {
        break missingId;
      }

      id = R.id.image_gecina_having_trouble;
      ImageView imageGecinaHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (imageGecinaHavingTrouble == null) {
        break missingId;
      }

      id = R.id.location_toggle;
      ImageView locationToggle = ViewBindings.findChildViewById(rootView, id);
      if (locationToggle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // With all eight children present, the root must be a NestedScrollView. Any other root type
      // throws ClassCastException at this cast.
      return new FragmentHavingTroubleBinding((NestedScrollView) rootView, allowLocationActions,
          background, barrier, description, havingTrouble, imageGecinaHavingTrouble, locationToggle,
          title);
    }
    // Only reached by a break. It converts the stored id into its resource name so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
