/*
 * Wraps the view tree of R.layout.item_articles_section: a ConstraintLayout root with two
 * TextViews and a RecyclerView, all required. inflate inflates the layout, may add it to a parent,
 * and passes the root to bind. The private constructor means bind is the only way to build an
 * instance. bind throws NullPointerException naming the first of title, view_all and articles_list
 * it cannot find.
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

/**
 * Holds the views of item_articles_section: a category title, its see-more link and its articles.
 */
public final class ItemArticlesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final RecyclerView articlesList;

  private ItemArticlesSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView viewAll, @NonNull RecyclerView articlesList) {
    this.rootView = rootView;
    this.title = title;
    this.viewAll = viewAll;
    this.articlesList = articlesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the section's own root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_articles_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSectionBinding bind(@NonNull View rootView) {
    int id;
    // Order is title, view_all, articles_list. With view_all and articles_list both missing, the
    // break happens at view_all and only that id is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.articles_list;
      RecyclerView articlesList = ViewBindings.findChildViewById(rootView, id);
      if (articlesList == null) {
        break missingId;
      }

      return new ItemArticlesSectionBinding((ConstraintLayout) rootView, title, viewAll, articlesList);
    }
    // getResourceName turns the integer id into its full resource name for the message, using the
    // resources of the root that failed to bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
