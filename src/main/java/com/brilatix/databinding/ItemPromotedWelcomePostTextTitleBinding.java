/*
 * Holds typed references to the CardView root and nine required child views of the
 * item_promoted_welcome_post_text_title layout, so callers reach them without repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up each child by id
 * in field order and throws a NullPointerException naming the first one it cannot find. A built
 * instance only stores these final references, each set once by the constructor.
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

public final class ItemPromotedWelcomePostTextTitleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView promoTileBuildingPortfolioLogoImage;

  @NonNull
  public final ConstraintLayout promoTileBuildingSwipeHint;

  @NonNull
  public final ImageView promoTileBuildingSwipeHintIcon3;

  @NonNull
  public final ImageView promoTileBuildingSwipeHintIcon4;

  @NonNull
  public final TextView promoTileBuildingSwipeHintText;

  @NonNull
  public final TextView promoTileBuildingTitleText;

  @NonNull
  public final ConstraintLayout promoTileContainer;

  @NonNull
  public final ImageView promoTileImage;

  /**
   * The constructor checks nothing; bind is the path that ensures each argument is a found child
   * of the declared type.
   */
  public ItemPromotedWelcomePostTextTitleBinding(@NonNull CardView rootView,
      @NonNull TextView discount, @NonNull ImageView promoTileBuildingPortfolioLogoImage,
      @NonNull ConstraintLayout promoTileBuildingSwipeHint,
      @NonNull ImageView promoTileBuildingSwipeHintIcon3,
      @NonNull ImageView promoTileBuildingSwipeHintIcon4,
      @NonNull TextView promoTileBuildingSwipeHintText,
      @NonNull TextView promoTileBuildingTitleText, @NonNull ConstraintLayout promoTileContainer,
      @NonNull ImageView promoTileImage) {
    this.rootView = rootView;
    this.discount = discount;
    this.promoTileBuildingPortfolioLogoImage = promoTileBuildingPortfolioLogoImage;
    this.promoTileBuildingSwipeHint = promoTileBuildingSwipeHint;
    this.promoTileBuildingSwipeHintIcon3 = promoTileBuildingSwipeHintIcon3;
    this.promoTileBuildingSwipeHintIcon4 = promoTileBuildingSwipeHintIcon4;
    this.promoTileBuildingSwipeHintText = promoTileBuildingSwipeHintText;
    this.promoTileBuildingTitleText = promoTileBuildingTitleText;
    this.promoTileContainer = promoTileContainer;
    this.promoTileImage = promoTileImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotedWelcomePostTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params and the view is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotedWelcomePostTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only builds the root's layout params
    // and inflate returns the layout root rather than the parent; the addView below does the
    // attaching, and a true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_promoted_welcome_post_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPromotedWelcomePostTextTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run in a fixed order; if both discount and promo_tile_image were missing, only
    // discount would be reported, because the first failure leaves the block.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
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

      id = R.id.promo_tile_building_title_text;
      TextView promoTileBuildingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (promoTileBuildingTitleText == null) {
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

      // Reached only when all nine lookups succeeded; a root that is not a CardView fails here
      // with a ClassCastException instead of the NullPointerException below.
      return new ItemPromotedWelcomePostTextTitleBinding((CardView) rootView, discount,
          promoTileBuildingPortfolioLogoImage, promoTileBuildingSwipeHint,
          promoTileBuildingSwipeHintIcon3, promoTileBuildingSwipeHintIcon4,
          promoTileBuildingSwipeHintText, promoTileBuildingTitleText, promoTileContainer,
          promoTileImage);
    }
    // getResourceName turns the int id into its package:id/name form, so the message reads, for
    // example, ending in id/promo_tile_image when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
