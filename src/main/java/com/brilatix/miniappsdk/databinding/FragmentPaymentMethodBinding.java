/*
 * View binding for the payment method screen: a LinearLayout root holding a RecyclerView list and
 * a title TextView. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up each required child by id and throws as soon as one is absent, so any binding it
 * returns has every view set.
 */
package com.brilatix.miniappsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.miniappsdk.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final TextView title;

  public FragmentPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paymentMethodsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.paymentMethodsList = paymentMethodsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and the attaching happens through addView below. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id and skips the
    // return. The code after the block therefore runs only when a view is missing; if the list is
    // absent, the title is never looked up.
    missingId: {
      id = R.id.payment_methods_list;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPaymentMethodBinding((LinearLayout) rootView, paymentMethodsList, title);
    }
    // Converts the numeric id into its resource name so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
