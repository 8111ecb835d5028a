/*
 * Keeps direct references to the twelve required children of the
 * item_promoted_welcome_post_image_title_fixed_size layout under a CardView root: a Barrier, seven
 * image views, two text views and two ConstraintLayouts. It has the same fields as
 * ItemPromotedWelcomePostImageTitleBinding but binds a different layout. The two holders share no
 * type beyond ViewBinding, so one cannot be passed where the other is expected. The inflate
 * overloads build the tree and hand it to bind, which either returns the filled holder or throws,
 * naming the first child it cannot find.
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

public final class ItemPromotedWelcomePostImageTitleFixedSizeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Although a Barrier only guides constraints, bind treats it as required, so a layout without it
   * fails to bind.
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
   * Accepts any views unchecked; only bind confirms that each one exists in the layout.
   */
  public ItemPromotedWelcomePostImageTitleFixedSizeBinding(@NonNull CardView rootView,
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
   * Returns the same CardView that was cast in bind, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotedWelcomePostImageTitleFixedSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotedWelcomePostImageTitleFixedSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while keeping attach false lets it build fitting layout
    // params without adding the view. The addView below attaches on request and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promoted_welcome_post_image_title_fixed_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotedWelcomePostImageTitleFixedSizeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each search and the block exits on the first null, so id then
    // holds the absent view's ID. For example, if every view through
    // promo_tile_building_swipe_hint_text is found but promo_tile_container is not, the message
    // names promo_tile_container and promo_tile_image is never searched.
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

      // The icons are looked up from 1 to 4, so when several are missing, the lowest number is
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

      // Reached only after all twelve lookups found a view; the cast fails with ClassCastException
      // unless the root is a CardView.
      return new ItemPromotedWelcomePostImageTitleFixedSizeBinding((CardView) rootView, barrier,
          discount, promoTileBuildingLogoImage, promoTileBuildingPortfolioLogoImage,
          promoTileBuildingSwipeHint, promoTileBuildingSwipeHintIcon1,
          promoTileBuildingSwipeHintIcon2, promoTileBuildingSwipeHintIcon3,
          promoTileBuildingSwipeHintIcon4, promoTileBuildingSwipeHintText, promoTileContainer,
          promoTileImage);
    }
    // Converts the stored integer ID into its resource name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
