/*
 * Holds direct references to the views of the content_article_view layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be given a root
 * that is already inflated. bind looks up each required child by id in a fixed order, builds the
 * nested ContentDateAddressBinding for the date and address block on the way, and throws a
 * NullPointerException naming the first id it cannot find. Once constructed, every field is final
 * and points into the one view tree under rootView.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class ContentArticleViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView articleShareButton;

  @NonNull
  public final TextView attendDescription;

  @NonNull
  public final AppCompatTextView attendTitle;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View contentArticlePlaceholder;

  @NonNull
  public final ContentDateAddressBinding dateAddressBlock;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView host;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the references as given without checking them; only bind looks each one up and confirms
   * it is non-null.
   */
  public ContentArticleViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView articleShareButton, @NonNull TextView attendDescription,
      @NonNull AppCompatTextView attendTitle, @NonNull ImageView backdrop,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ConstraintLayout container,
      @NonNull View contentArticlePlaceholder, @NonNull ContentDateAddressBinding dateAddressBlock,
      @NonNull TextView description, @NonNull TextView host, @NonNull ImageView logo,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleShareButton = articleShareButton;
    this.attendDescription = attendDescription;
    this.attendTitle = attendTitle;
    this.backdrop = backdrop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.contentArticlePlaceholder = contentArticlePlaceholder;
    this.dateAddressBlock = dateAddressBlock;
    this.description = description;
    this.host = host;
    this.logo = logo;
    this.nestedScrollView = nestedScrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new layout root rather
    // than the parent, while a non-null parent still supplies matching layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArticleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The generic result is cast on assignment, so a view of another class at this id
      // throws ClassCastException rather than being treated as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.article_share_button;
      ImageView articleShareButton = ViewBindings.findChildViewById(rootView, id);
      if (articleShareButton == null) {
        break missingId;
      }

      id = R.id.attend_description;
      TextView attendDescription = ViewBindings.findChildViewById(rootView, id);
      if (attendDescription == null) {
        break missingId;
      }

      id = R.id.attend_title;
      AppCompatTextView attendTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendTitle == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_article_placeholder;
      View contentArticlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contentArticlePlaceholder == null) {
        break missingId;
      }

      id = R.id.date_address_block;
      View dateAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (dateAddressBlock == null) {
        break missingId;
      }
      // The nested bind checks the block's own views. If one is absent it throws with that inner
      // id, and that exception passes straight out of this method instead of going through the
      // labelled block.
      ContentDateAddressBinding binding_dateAddressBlock = ContentDateAddressBinding.bind(dateAddressBlock);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Requires the layout root itself to be a CoordinatorLayout; any other root class throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ContentArticleViewBinding((CoordinatorLayout) rootView, appbar,
          articleShareButton, attendDescription, attendTitle, backdrop, collapsingToolbarLayout,
          container, contentArticlePlaceholder, binding_dateAddressBlock, description, host, logo,
          nestedScrollView, subtitle, title, toolbar, toolbarTitle);
    }
    // Reached only through a break, so id names the first missing view. getResourceName gives the
    // package:type/entry form, so a missing toolbar yields a message ending in id/toolbar; an id
    // with no resource entry makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
