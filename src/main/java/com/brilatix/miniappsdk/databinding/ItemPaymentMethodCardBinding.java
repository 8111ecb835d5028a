/*
 * View binding for one card-style payment method row: a ConstraintLayout root with a bottom
 * divider view, an icon and an info text. inflate creates the row from its layout and passes it to
 * bind. bind looks up the three children in a fixed order (line, icon, info) and reports only the
 * first one missing. A binding is returned only when all three are present.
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

public final class ItemPaymentMethodCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View cardPaymentBottomLine;

  @NonNull
  public final ImageView cardPaymentIcon;

  @NonNull
  public final TextView cardPaymentMethodInfo;

  /**
   * rootView comes last here, after the three children, unlike the screen binding; bind passes its
   * arguments in this same order.
   */
  public ItemPaymentMethodCardBinding(@NonNull View cardPaymentBottomLine,
      @NonNull ImageView cardPaymentIcon, @NonNull TextView cardPaymentMethodInfo,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cardPaymentBottomLine = cardPaymentBottomLine;
    this.cardPaymentIcon = cardPaymentIcon;
    this.cardPaymentMethodInfo = cardPaymentMethodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only shapes layout params. When attachToParent is
    // true the row is added with addView, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_payment_method_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each null lookup breaks out of this labeled block with id left on the failing view. Views
    // later in the order are never checked once an earlier one is missing.
    missingId: {
      id = R.id.card_payment_bottom_line;
      View cardPaymentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentBottomLine == null) {
        break missingId;
      }

      id = R.id.card_payment_icon;
      ImageView cardPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentIcon == null) {
        break missingId;
      }

      id = R.id.card_payment_method_info;
      TextView cardPaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentMethodInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be that type
      // or a ClassCastException is thrown.
      return new ItemPaymentMethodCardBinding(cardPaymentBottomLine, cardPaymentIcon,
          cardPaymentMethodInfo, (ConstraintLayout) rootView);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
