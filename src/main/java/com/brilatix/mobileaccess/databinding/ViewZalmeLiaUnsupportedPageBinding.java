/*
 * Binds the views of an error page layout to typed fields. inflate attaches the layout to a given
 * parent and then calls bind on that parent. bind looks up five required child views by ID and
 * builds an instance holding them together with the root. If a child view is missing, bind throws
 * an exception naming the absent ID instead of returning a partial binding.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class ViewZalmeLiaUnsupportedPageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView errDescr;

  @NonNull
  public final TextView errTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tryAgain;

  public ViewZalmeLiaUnsupportedPageBinding(@NonNull View rootView,
      @NonNull TextView contactSupport, @NonNull TextView errDescr, @NonNull TextView errTitle,
      @NonNull ImageView icon, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.errDescr = errDescr;
    this.errTitle = errTitle;
    this.icon = icon;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZalmeLiaUnsupportedPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is written out because @NonNull is not enforced at runtime, so a null parent fails
    // here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent itself becomes the
    // root that bind searches and that getRoot later returns.
    inflater.inflate(R.layout.view_swift_connect_unsupported_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewZalmeLiaUnsupportedPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. After a break, this holds the ID of the
    // first view not found, checked in the order contact_support, errDescr, errTitle, icon,
    // try_again.
    int id;
    missingId: {
      id = R.id.contact_support;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.errDescr;
      TextView errDescr = ViewBindings.findChildViewById(rootView, id);
      if (errDescr == null) {
        break missingId;
      }

      id = R.id.errTitle;
      TextView errTitle = ViewBindings.findChildViewById(rootView, id);
      if (errTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new ViewZalmeLiaUnsupportedPageBinding(rootView, contactSupport, errDescr,
          errTitle, icon, tryAgain);
    }
    // Reached only through a break, since the success path returns inside the block;
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
