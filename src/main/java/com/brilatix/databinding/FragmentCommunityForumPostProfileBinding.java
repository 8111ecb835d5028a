/*
 * Binds the views of the fragment_community_forum_post_profile layout to typed fields. inflate
 * loads the layout and passes its root to bind, which finds six required children by ID. The first
 * absent child stops binding with an exception naming it. Otherwise the root is cast to
 * CoordinatorLayout and the views are stored in final fields read by the caller.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Holds the views of fragment_community_forum_post_profile: the profile card of a post author.
 */
public final class FragmentCommunityForumPostProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot, and taken from a cast in bind, so the layout root must be a
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView communityForumCompanyTitle;

  @NonNull
  public final ImageView communityForumProfileAvatar;

  @NonNull
  public final TextView communityForumProfileTitle;

  /**
   * Uses the same R.id.create_post_button constant as the create-post layout. IDs are app-wide, so
   * the lookup here finds only the button inside this rootView.
   */
  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCommunityForumPostProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView communityForumCompanyTitle, @NonNull ImageView communityForumProfileAvatar, @NonNull TextView communityForumProfileTitle, @NonNull TextView createPostButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.communityForumCompanyTitle = communityForumCompanyTitle;
    this.communityForumProfileAvatar = communityForumProfileAvatar;
    this.communityForumProfileTitle = communityForumProfileTitle;
    this.createPostButton = createPostButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The attach happens below
    // when asked.
    View root = inflater.inflate(R.layout.fragment_community_forum_post_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path. Only a full set of six reaches
    // the return.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum_company_title;
      TextView communityForumCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCompanyTitle == null) {
        break missingId;
      }

      id = R.id.community_forum_profile_avatar;
      ImageView communityForumProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityForumProfileAvatar == null) {
        break missingId;
      }

      id = R.id.community_forum_profile_title;
      TextView communityForumProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityForumProfileTitle == null) {
        break missingId;
      }

      // Checked after the title views, so a layout missing both the profile title and this button
      // reports the profile title.
      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is checked at run time and throws if the root is not a CoordinatorLayout.
      return new FragmentCommunityForumPostProfileBinding((CoordinatorLayout) rootView, collapsing, communityForumCompanyTitle, communityForumProfileAvatar, communityForumProfileTitle, createPostButton, toolbar);
    }
    // id still holds the failed lookup's value. For example, a missing toolbar reports an ID
    // ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
