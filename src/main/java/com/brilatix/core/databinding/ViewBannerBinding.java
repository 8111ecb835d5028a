/*
 * Binds the view_banner layout into a parent the caller supplies: the layout's children are
 * inflated straight into that parent, which then serves as the binding's root. bind finds the
 * button text, the icon and the title by ID and throws with the resource name of the first one
 * that is absent.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView bannerButton;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannnerTitle;

  /**
   * bind passes the ImageView first and the TextView second; the assignments below put the
   * TextView into bannerButton and the ImageView into bannerIcon.
   */
  public ViewBannerBinding(@NonNull View rootView, @NonNull ImageView bannerButton,
      @NonNull TextView bannerIcon, @NonNull TextView bannnerTitle) {
    this.rootView = rootView;
    this.bannerButton = bannerIcon;
    this.bannerIcon = bannerButton;
    this.bannnerTitle = bannnerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull contract at run time, because a null parent would leave nothing to
    // inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent itself, not a new
    // view, becomes the root given to bind.
    inflater.inflate(R.layout.view_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_button;
      TextView bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannner_title;
      TextView bannnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannnerTitle == null) {
        break missingId;
      }

      // Lookups run in the order button, icon, title, and the first missing view decides which ID
      // is reported.
      return new ViewBannerBinding(rootView, bannerIcon, bannerButton, bannnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
