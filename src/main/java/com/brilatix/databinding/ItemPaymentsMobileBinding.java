/*
 * Holds the checkmark, bottom line, icon and method info text of the item_payments_mobile layout
 * as final fields. Both inflate methods inflate that layout and end in bind, which can also wrap
 * an existing root. bind looks up four ids in the order card_selected_payment_checkmark,
 * mobile_payment_bottom_line, mobile_payment_icon, mobile_payment_method_info. It throws naming
 * the first one that is missing, and otherwise returns a binding around the root cast to
 * ConstraintLayout.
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

public final class ItemPaymentsMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the same R.id value as the checkmark in ItemPaymentsCardBinding, but each binding finds
   * it only beneath its own root.
   */
  @NonNull
  public final ImageView cardSelectedPaymentCheckmark;

  /**
   * Kept as a plain View, since bind only requires that it exists.
   */
  @NonNull
  public final View mobilePaymentBottomLine;

  @NonNull
  public final ImageView mobilePaymentIcon;

  @NonNull
  public final TextView mobilePaymentMethodInfo;

  public ItemPaymentsMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardSelectedPaymentCheckmark, @NonNull View mobilePaymentBottomLine,
      @NonNull ImageView mobilePaymentIcon, @NonNull TextView mobilePaymentMethodInfo) {
    this.rootView = rootView;
    this.cardSelectedPaymentCheckmark = cardSelectedPaymentCheckmark;
    this.mobilePaymentBottomLine = mobilePaymentBottomLine;
    this.mobilePaymentIcon = mobilePaymentIcon;
    this.mobilePaymentMethodInfo = mobilePaymentMethodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below does the attaching and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payments_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_selected_payment_checkmark;
      ImageView cardSelectedPaymentCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedPaymentCheckmark == null) {
        break missingId;
      }

      id = R.id.mobile_payment_bottom_line;
      View mobilePaymentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentBottomLine == null) {
        break missingId;
      }

      id = R.id.mobile_payment_icon;
      ImageView mobilePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentIcon == null) {
        break missingId;
      }

      id = R.id.mobile_payment_method_info;
      TextView mobilePaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentMethodInfo == null) {
        break missingId;
      }

      return new ItemPaymentsMobileBinding((ConstraintLayout) rootView, cardSelectedPaymentCheckmark,
          mobilePaymentBottomLine, mobilePaymentIcon, mobilePaymentMethodInfo);
    }
    // getResourceName turns the failed id into its package:type/entry name. A layout missing
    // mobile_payment_icon therefore yields a message ending in id/mobile_payment_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
