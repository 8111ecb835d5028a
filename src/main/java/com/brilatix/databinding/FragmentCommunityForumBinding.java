/*
 * Maps the fragment_community_forum layout onto typed final fields rooted at a CoordinatorLayout.
 * inflate creates the view tree and calls bind. bind looks up twelve child ids in a fixed order
 * and passes the views, with the root, to the constructor. If any id is absent, bind throws a
 * NullPointerException naming the first one, so callers get either a fully populated binding or an
 * exception.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class FragmentCommunityForumBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout, not a ConstraintLayout; bind casts the given view to it,
   * and getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RecyclerView communityForumCategoriesList;

  @NonNull
  public final RecyclerView communityForumPostsList;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final TextView createPostDescription;

  @NonNull
  public final NestedScrollView homeScreenContentList;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final AppCompatTextView noContentTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Plain assignment of each argument; all lookups and null checks happen in bind before this is
   * called.
   */
  public FragmentCommunityForumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull RecyclerView communityForumCategoriesList,
      @NonNull RecyclerView communityForumPostsList, @NonNull TextView createPost,
      @NonNull TextView createPostButton, @NonNull TextView createPostDescription,
      @NonNull NestedScrollView homeScreenContentList, @NonNull LinearLayout noContentLayout,
      @NonNull AppCompatTextView noContentTitle, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.communityForumCategoriesList = communityForumCategoriesList;
    this.communityForumPostsList = communityForumPostsList;
    this.createPost = createPost;
    this.createPostButton = createPostButton;
    this.createPostDescription = createPostDescription;
    this.homeScreenContentList = homeScreenContentList;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Returns the CoordinatorLayout type rather than plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; a given parent only
    // shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_community_forum, parent, false);
    // When this is true the parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The first null in this order ends the search: with both toolbar and top_layout missing, id
      // stops at toolbar and top_layout is never looked up.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum_categories_list;
      RecyclerView communityForumCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCategoriesList == null) {
        break missingId;
      }

      id = R.id.community_forum_posts_list;
      RecyclerView communityForumPostsList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumPostsList == null) {
        break missingId;
      }

      id = R.id.create_post;
      TextView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.create_post_description;
      TextView createPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (createPostDescription == null) {
        break missingId;
      }

      id = R.id.home_screen_content_list;
      NestedScrollView homeScreenContentList = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenContentList == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      AppCompatTextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentCommunityForumBinding((CoordinatorLayout) rootView, appbar, collapsing,
          communityForumCategoriesList, communityForumPostsList, createPost, createPostButton,
          createPostDescription, homeScreenContentList, noContentLayout, noContentTitle, toolbar,
          topLayout);
    }
    // getResourceName gives the package:type/entry form of id, e.g. ending in id/no_content_title
    // when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; throwing keeps bind and both inflate
    // overloads from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
