/*
 * Binds the item_articles_section_v4 layout, whose root ConstraintLayout is exposed twice, as
 * rootView and as articlesCategoryContainer, next to a RecyclerView list, a Barrier, a title text
 * and a view_all image. Both inflate methods end in bind, which finds the four child views by id
 * under the root and either returns a binding or throws naming the first missing id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemArticlesSectionV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout articlesCategoryContainer;

  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewAll;

  /**
   * Takes rootView and articlesCategoryContainer separately, but bind always passes the same view
   * for both.
   */
  public ItemArticlesSectionV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articlesCategoryContainer, @NonNull RecyclerView articlesList,
      @NonNull Barrier barrier, @NonNull TextView title, @NonNull ImageView viewAll) {
    this.rootView = rootView;
    this.articlesCategoryContainer = articlesCategoryContainer;
    this.articlesList = articlesList;
    this.barrier = barrier;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSectionV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSectionV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to shape layout parameters; attaching is done below so the inflated
    // view, not parent, is returned.
    View root = inflater.inflate(R.layout.item_articles_section_v4, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSectionV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than by id lookup, so this step can
      // only fail with ClassCastException and never breaks to the missing-id report.
      ConstraintLayout articlesCategoryContainer = (ConstraintLayout) rootView;

      id = R.id.articles_list;
      RecyclerView articlesList = ViewBindings.findChildViewById(rootView, id);
      if (articlesList == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      ImageView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ItemArticlesSectionV4Binding((ConstraintLayout) rootView,
          articlesCategoryContainer, articlesList, barrier, title, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
