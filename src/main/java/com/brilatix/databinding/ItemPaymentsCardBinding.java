/*
 * Binds the swipeable payment card row of the item_payments_card layout: a SwipeRevealLayout root
 * with seven required descendants. Among those descendants are a delete area and a
 * ConstraintLayout with the id payment_card_root. Both inflate methods inflate the layout and
 * forward to bind, which may also wrap a root obtained elsewhere. bind resolves the seven child
 * ids in a fixed order, throws at the first missing one, and then takes the swipe layout from the
 * root itself. The rootView and swipeLayout fields therefore refer to the same object.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brilatix.R;

public final class ItemPaymentsCardBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final View cardPaymentBottomLine;

  @NonNull
  public final ImageView cardPaymentIcon;

  @NonNull
  public final TextView cardPaymentMethodInfo;

  @NonNull
  public final ImageView cardSelectedPaymentCheckmark;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ConstraintLayout paymentCardRoot;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Takes the root and swipeLayout as separate parameters, though bind passes the same view for
   * both.
   */
  public ItemPaymentsCardBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull View cardPaymentBottomLine, @NonNull ImageView cardPaymentIcon,
      @NonNull TextView cardPaymentMethodInfo, @NonNull ImageView cardSelectedPaymentCheckmark,
      @NonNull TextView delete, @NonNull LinearLayout deleteLayout,
      @NonNull ConstraintLayout paymentCardRoot, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.cardPaymentBottomLine = cardPaymentBottomLine;
    this.cardPaymentIcon = cardPaymentIcon;
    this.cardPaymentMethodInfo = cardPaymentMethodInfo;
    this.cardSelectedPaymentCheckmark = cardSelectedPaymentCheckmark;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.paymentCardRoot = paymentCardRoot;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. The root is attached, if asked, by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_payments_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.card_selected_payment_checkmark;
      ImageView cardSelectedPaymentCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedPaymentCheckmark == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // Looked up by id like the views before it, unlike swipeLayout below, so the layout must
      // contain a view with this id.
      id = R.id.payment_card_root;
      ConstraintLayout paymentCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardRoot == null) {
        break missingId;
      }

      // No lookup is needed because the root is the swipe layout. A root of another type makes
      // this cast throw ClassCastException before any binding is built.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new ItemPaymentsCardBinding((SwipeRevealLayout) rootView, cardPaymentBottomLine,
          cardPaymentIcon, cardPaymentMethodInfo, cardSelectedPaymentCheckmark, delete, deleteLayout,
          paymentCardRoot, swipeLayout);
    }
    // Only the seven id lookups can reach here, and id names the first one that returned null. For
    // example, it is delete_layout if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
