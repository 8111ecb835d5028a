/*
 * Binds the item_spotlight_articles_section layout, exposing its ConstraintLayout root, a
 * RecyclerView and a title TextView. Both inflate overloads route through bind, which looks up
 * articles_list and then title and throws with the resource name of the first one absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemSpotlightArticlesSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final TextView title;

  public ItemSpotlightArticlesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView articlesList, @NonNull TextView title) {
    this.rootView = rootView;
    this.articlesList = articlesList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotlightArticlesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotlightArticlesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only provides layout params because attachToRoot is false; attaching is
    // left to addView, so the returned view is always this layout's own root.
    View root = inflater.inflate(R.layout.item_spotlight_articles_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotlightArticlesSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // With both views missing, id is R.id.articles_list at the break, so only articles_list
    // appears in the message.
    missingId: {
      id = R.id.articles_list;
      RecyclerView articlesList = ViewBindings.findChildViewById(rootView, id);
      if (articlesList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemSpotlightArticlesSectionBinding((ConstraintLayout) rootView, articlesList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
