/*
 * Holds typed references to the views of the item_update_cache_banner layout, whose root is a
 * CardView. Both inflate methods inflate that layout and hand the result to bind. bind finds the
 * image, the text and the container by id and throws a NullPointerException naming the first one
 * it cannot find. The card field is the root itself rather than a looked-up child.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemUpdateCacheBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final CardView updateCacheBannerCard;

  @NonNull
  public final ConstraintLayout updateCacheBannerContainer;

  public ItemUpdateCacheBannerBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage,
      @NonNull TextView bannerText, @NonNull CardView updateCacheBannerCard,
      @NonNull ConstraintLayout updateCacheBannerContainer) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.updateCacheBannerCard = updateCacheBannerCard;
    this.updateCacheBannerContainer = updateCacheBannerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateCacheBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateCacheBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated card, not parent; attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_cache_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateCacheBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    // Breaking out of this block jumps to the throw with id set to the lookup that failed, so
    // lookup order decides which id is named when several are missing.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // There is no lookup here: the card is the root cast to CardView, so this field and rootView
      // are one object. This step can only fail with a ClassCastException if the root is another
      // type.
      CardView updateCacheBannerCard = (CardView) rootView;

      id = R.id.update_cache_banner_container;
      ConstraintLayout updateCacheBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateCacheBannerContainer == null) {
        break missingId;
      }

      return new ItemUpdateCacheBannerBinding((CardView) rootView, bannerImage, bannerText,
          updateCacheBannerCard, updateCacheBannerContainer);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
