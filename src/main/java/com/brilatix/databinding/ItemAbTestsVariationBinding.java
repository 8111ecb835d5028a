/*
 * Binds one row layout, R.layout.item_ab_tests_variation, to final fields: a plain View and three
 * TextViews on a ConstraintLayout root. inflate creates the row and calls bind, which looks up
 * each child by ID and throws, naming the first one it cannot find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemAbTestsVariationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind checks only that it exists, not what kind of view it is.
   */
  @NonNull
  public final View abVariationBottomLine;

  @NonNull
  public final TextView abVariationKey;

  @NonNull
  public final TextView abVariationValue;

  @NonNull
  public final TextView abVariationValueType;

  /**
   * Key, value and value type are all TextView, so their argument order here must match bind's
   * call, or the fields would silently swap.
   */
  public ItemAbTestsVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View abVariationBottomLine, @NonNull TextView abVariationKey,
      @NonNull TextView abVariationValue, @NonNull TextView abVariationValueType) {
    this.rootView = rootView;
    this.abVariationBottomLine = abVariationBottomLine;
    this.abVariationKey = abVariationKey;
    this.abVariationValue = abVariationValue;
    this.abVariationValueType = abVariationValueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbTestsVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the row is added to parent right away, so parent must then be
   * non-null. Passing a parent with false still gives the row layout params built from that
   * parent.
   */
  @NonNull
  public static ItemAbTestsVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ab_tests_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbTestsVariationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order bottom line, key, value, value type. id always names the check in
    // progress, so a break reports exactly the missing view.
    missingId: {
      id = R.id.ab_variation_bottom_line;
      View abVariationBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (abVariationBottomLine == null) {
        break missingId;
      }

      id = R.id.ab_variation_key;
      TextView abVariationKey = ViewBindings.findChildViewById(rootView, id);
      if (abVariationKey == null) {
        break missingId;
      }

      id = R.id.ab_variation_value;
      TextView abVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (abVariationValue == null) {
        break missingId;
      }

      id = R.id.ab_variation_value_type;
      TextView abVariationValueType = ViewBindings.findChildViewById(rootView, id);
      if (abVariationValueType == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemAbTestsVariationBinding((ConstraintLayout) rootView, abVariationBottomLine,
          abVariationKey, abVariationValue, abVariationValueType);
    }
    // For example, in a row missing only ab_variation_value_type, three lookups pass and id is
    // left as R.id.ab_variation_value_type. The thrown NullPointerException's message then ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
