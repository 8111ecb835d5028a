/*
 * View binding for one mobile payment method row, which has the same shape as the card row: a
 * ConstraintLayout root holding a bottom divider, an icon and an info text. inflate builds the row
 * from its own layout resource and calls bind. bind checks the bottom line, then the icon, then
 * the info view, and throws on the first absent one, so a returned binding holds all three.
 */
package com.brilatix.miniappsdk.databinding;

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

import com.brilatix.miniappsdk.R;

public final class ItemPaymentMethodMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View mobilePaymentBottomLine;

  @NonNull
  public final ImageView mobilePaymentIcon;

  @NonNull
  public final TextView mobilePaymentMethodInfo;

  /**
   * As in the card binding, the three children come first and rootView last; the final line of
   * bind must keep this order.
   */
  public ItemPaymentMethodMobileBinding(@NonNull View mobilePaymentBottomLine,
      @NonNull ImageView mobilePaymentIcon, @NonNull TextView mobilePaymentMethodInfo,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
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
  public static ItemPaymentMethodMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching is left to addView when
    // attachToParent is true, and a parent must be supplied in that case.
    View root = inflater.inflate(R.layout.item_payment_method_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodMobileBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Labeled block used as an early exit: any missing view jumps past the return to the error
    // path with id naming that view.
    missingId: {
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

      // Reaching this line means all three lookups succeeded. The root must be a ConstraintLayout
      // for the cast to pass.
      return new ItemPaymentMethodMobileBinding(mobilePaymentBottomLine, mobilePaymentIcon,
          mobilePaymentMethodInfo, (ConstraintLayout) rootView);
    }
    // The resource name rather than the raw integer id goes into the message, which makes the
    // missing view readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
