/*
 * Holds direct references to the views of the item_articles_section_skeleton layout: a section
 * title, a view_all image and four article slots, each a ConstraintLayout with its own title,
 * description and image. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view to bind directly. bind looks up every
 * required id under the root in a fixed order and either builds the binding or throws on the first
 * id it cannot find. Every field is final and set once in the constructor, so a binding always
 * describes one view tree.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemArticlesSectionSkeletonBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the view it was given, so it is the
   * top of the tree and not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container of the first article slot; its title, description and image are looked up from the
   * root, not from this container, so bind does not check that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout itemArticle1;

  @NonNull
  public final TextView itemArticle1Description;

  @NonNull
  public final ImageView itemArticle1Image;

  @NonNull
  public final TextView itemArticle1Title;

  @NonNull
  public final ConstraintLayout itemArticle2;

  @NonNull
  public final TextView itemArticle2Description;

  @NonNull
  public final ImageView itemArticle2Image;

  @NonNull
  public final TextView itemArticle2Title;

  @NonNull
  public final ConstraintLayout itemArticle3;

  @NonNull
  public final TextView itemArticle3Description;

  @NonNull
  public final ImageView itemArticle3Image;

  @NonNull
  public final TextView itemArticle3Title;

  @NonNull
  public final ConstraintLayout itemArticle4;

  @NonNull
  public final TextView itemArticle4Description;

  @NonNull
  public final ImageView itemArticle4Image;

  @NonNull
  public final TextView itemArticle4Title;

  @NonNull
  public final TextView title;

  /**
   * Typed as ImageView, so the layout must declare view_all as an ImageView or a subclass; any
   * other view type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView viewAll;

  /**
   * Stores the views as given without checking them; direct callers must pass all 19 views in this
   * exact order, where neighbours such as a description and a title share a type and would still
   * compile if swapped.
   */
  public ItemArticlesSectionSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArticle1, @NonNull TextView itemArticle1Description,
      @NonNull ImageView itemArticle1Image, @NonNull TextView itemArticle1Title,
      @NonNull ConstraintLayout itemArticle2, @NonNull TextView itemArticle2Description,
      @NonNull ImageView itemArticle2Image, @NonNull TextView itemArticle2Title,
      @NonNull ConstraintLayout itemArticle3, @NonNull TextView itemArticle3Description,
      @NonNull ImageView itemArticle3Image, @NonNull TextView itemArticle3Title,
      @NonNull ConstraintLayout itemArticle4, @NonNull TextView itemArticle4Description,
      @NonNull ImageView itemArticle4Image, @NonNull TextView itemArticle4Title,
      @NonNull TextView title, @NonNull ImageView viewAll) {
    this.rootView = rootView;
    this.itemArticle1 = itemArticle1;
    this.itemArticle1Description = itemArticle1Description;
    this.itemArticle1Image = itemArticle1Image;
    this.itemArticle1Title = itemArticle1Title;
    this.itemArticle2 = itemArticle2;
    this.itemArticle2Description = itemArticle2Description;
    this.itemArticle2Image = itemArticle2Image;
    this.itemArticle2Title = itemArticle2Title;
    this.itemArticle3 = itemArticle3;
    this.itemArticle3Description = itemArticle3Description;
    this.itemArticle3Image = itemArticle3Image;
    this.itemArticle3Title = itemArticle3Title;
    this.itemArticle4 = itemArticle4;
    this.itemArticle4Description = itemArticle4Description;
    this.itemArticle4Image = itemArticle4Image;
    this.itemArticle4Title = itemArticle4Title;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, and the root is
   * left unattached.
   */
  @NonNull
  public static ItemArticlesSectionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSectionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build layout parameters suited to
    // parent without attaching, so the inflated view itself is returned; attaching is done below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_section_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so when bind throws on a missing view the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSectionSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break skips the return and falls through to the throw after the block; the return is the
    // only way out that yields a binding.
    missingId: {
      id = R.id.item_article_1;
      ConstraintLayout itemArticle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle1 == null) {
        break missingId;
      }

      id = R.id.item_article_1_description;
      TextView itemArticle1Description = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle1Description == null) {
        break missingId;
      }

      id = R.id.item_article_1_image;
      ImageView itemArticle1Image = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle1Image == null) {
        break missingId;
      }

      id = R.id.item_article_1_title;
      TextView itemArticle1Title = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle1Title == null) {
        break missingId;
      }

      id = R.id.item_article_2;
      ConstraintLayout itemArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle2 == null) {
        break missingId;
      }

      id = R.id.item_article_2_description;
      TextView itemArticle2Description = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle2Description == null) {
        break missingId;
      }

      id = R.id.item_article_2_image;
      ImageView itemArticle2Image = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle2Image == null) {
        break missingId;
      }

      id = R.id.item_article_2_title;
      TextView itemArticle2Title = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle2Title == null) {
        break missingId;
      }

      id = R.id.item_article_3;
      ConstraintLayout itemArticle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle3 == null) {
        break missingId;
      }

      id = R.id.item_article_3_description;
      TextView itemArticle3Description = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle3Description == null) {
        break missingId;
      }

      id = R.id.item_article_3_image;
      ImageView itemArticle3Image = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle3Image == null) {
        break missingId;
      }

      id = R.id.item_article_3_title;
      TextView itemArticle3Title = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle3Title == null) {
        break missingId;
      }

      id = R.id.item_article_4;
      ConstraintLayout itemArticle4 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle4 == null) {
        break missingId;
      }

      id = R.id.item_article_4_description;
      TextView itemArticle4Description = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle4Description == null) {
        break missingId;
      }

      id = R.id.item_article_4_image;
      ImageView itemArticle4Image = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle4Image == null) {
        break missingId;
      }

      id = R.id.item_article_4_title;
      TextView itemArticle4Title = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle4Title == null) {
        break missingId;
      }

      // If both title and view_all are missing, the error names title, because the lookups stop at
      // the first null in this order.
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemArticlesSectionSkeletonBinding((ConstraintLayout) rootView, itemArticle1,
          itemArticle1Description, itemArticle1Image, itemArticle1Title, itemArticle2,
          itemArticle2Description, itemArticle2Image, itemArticle2Title, itemArticle3,
          itemArticle3Description, itemArticle3Image, itemArticle3Title, itemArticle4,
          itemArticle4Description, itemArticle4Image, itemArticle4Title, title, viewAll);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full resource name of the id, for example id/item_article_1 when the
    // first slot is absent, and the exception is unchecked so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
