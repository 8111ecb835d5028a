/*
 * Keeps direct references to the twelve required children of the
 * item_promoted_welcome_post_image_title layout under a CardView root: a Barrier, seven image
 * views, two text views and two ConstraintLayouts. Both inflate overloads produce the tree and
 * pass it to bind. bind checks the children one by one in a fixed order and either returns the
 * holder or throws, naming the first absent child. Callers that already have an inflated tree can
 * call bind directly. The fields are final, so the references never change after construction.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemPromotedWelcomePostImageTitleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A Barrier is a constraint helper, yet it is looked up and required like the visible views, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView promoTileBuildingLogoImage;

  @NonNull
  public final ImageView promoTileBuildingPortfolioLogoImage;

  @NonNull
  public final ConstraintLayout promoTileBuildingSwipeHint;

  @NonNull
  public final ImageView promoTileBuildingSwipeHintIcon1;

  @NonNull
  public final ImageView promoTileBuildingSwipeHintIcon2;

  @NonNull
  public final ImageView promoTileBuildingSwipeHintIcon3;

  @NonNull
  public final ImageView promoTileBuildingSwipeHintIcon4;

  @NonNull
  public final TextView promoTileBuildingSwipeHintText;

  @NonNull
  public final ConstraintLayout promoTileContainer;

  @NonNull
  public final ImageView promoTileImage;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null.
   */
  public ItemPromotedWelcomePostImageTitleBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier, @NonNull TextView discount,
      @NonNull ImageView promoTileBuildingLogoImage,
      @NonNull ImageView promoTileBuildingPortfolioLogoImage,
      @NonNull ConstraintLayout promoTileBuildingSwipeHint,
      @NonNull ImageView promoTileBuildingSwipeHintIcon1,
      @NonNull ImageView promoTileBuildingSwipeHintIcon2,
      @NonNull ImageView promoTileBuildingSwipeHintIcon3,
      @NonNull ImageView promoTileBuildingSwipeHintIcon4,
      @NonNull TextView promoTileBuildingSwipeHintText,
      @NonNull ConstraintLayout promoTileContainer, @NonNull ImageView promoTileImage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.discount = discount;
    this.promoTileBuildingLogoImage = promoTileBuildingLogoImage;
    this.promoTileBuildingPortfolioLogoImage = promoTileBuildingPortfolioLogoImage;
    this.promoTileBuildingSwipeHint = promoTileBuildingSwipeHint;
    this.promoTileBuildingSwipeHintIcon1 = promoTileBuildingSwipeHintIcon1;
    this.promoTileBuildingSwipeHintIcon2 = promoTileBuildingSwipeHintIcon2;
    this.promoTileBuildingSwipeHintIcon3 = promoTileBuildingSwipeHintIcon3;
    this.promoTileBuildingSwipeHintIcon4 = promoTileBuildingSwipeHintIcon4;
    this.promoTileBuildingSwipeHintText = promoTileBuildingSwipeHintText;
    this.promoTileContainer = promoTileContainer;
    this.promoTileImage = promoTileImage;
  }

  /**
   * Returns the CardView that bind received, typed as its concrete class.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotedWelcomePostImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotedWelcomePostImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to shape layout params. Attaching is done by the addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promoted_welcome_post_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotedWelcomePostImageTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of the block and skips
    // the return, so id ends on the first missing view. For example, if barrier and discount are
    // found but promo_tile_building_logo_image is absent, the exception names that ID and the
    // remaining nine lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.promo_tile_building_logo_image;
      ImageView promoTileBuildingLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingLogoImage == null) {
        break missingId;
      }

      id = R.id.promo_tile_building_portfolio_logo_image;
      ImageView promoTileBuildingPortfolioLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingPortfolioLogoImage == null) {
        break missingId;
      }

      id = R.id.promo_tile_building_swipe_hint;
      ConstraintLayout promoTileBuildingSwipeHint = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingSwipeHint == null) {
        break missingId;
      }

      // The four icon lookups run in numbered order, so the lowest-numbered absent icon is the one
      // reported.
      id = R.id.promo_tile_building_swipe_hint_icon_1;
      ImageView promoTileBuildingSwipeHintIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingSwipeHintIcon1 == null) {
        break missingId;
      }

      id = R.id.promo_tile_building_swipe_hint_icon_2;
      ImageView promoTileBuildingSwipeHintIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingSwipeHintIcon2 == null) {
        break missingId;
      }

      id = R.id.promo_tile_building_swipe_hint_icon_3;
      ImageView promoTileBuildingSwipeHintIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingSwipeHintIcon3 == null) {
        break missingId;
      }

      id = R.id.promo_tile_building_swipe_hint_icon_4;
      ImageView promoTileBuildingSwipeHintIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingSwipeHintIcon4 == null) {
        break missingId;
      }

      id = R.id.promo_tile_building_swipe_hint_text;
      TextView promoTileBuildingSwipeHintText = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingSwipeHintText == null) {
        break missingId;
      }

      id = R.id.promo_tile_container;
      ConstraintLayout promoTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoTileContainer == null) {
        break missingId;
      }

      id = R.id.promo_tile_image;
      ImageView promoTileImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTileImage == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast requires the root view to be a CardView, or it
      // throws ClassCastException.
      return new ItemPromotedWelcomePostImageTitleBinding((CardView) rootView, barrier, discount,
          promoTileBuildingLogoImage, promoTileBuildingPortfolioLogoImage,
          promoTileBuildingSwipeHint, promoTileBuildingSwipeHintIcon1,
          promoTileBuildingSwipeHintIcon2, promoTileBuildingSwipeHintIcon3,
          promoTileBuildingSwipeHintIcon4, promoTileBuildingSwipeHintText, promoTileContainer,
          promoTileImage);
    }
    // The resource name makes the message readable by naming the entry rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
