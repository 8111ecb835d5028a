/*
 * Binds the views of the fragment_community_forum_post_comments layout to typed fields. inflate
 * creates the view tree and forwards its root to bind, which requires nine children found by ID,
 * in alphabetical order of ID. A missing child throws an exception naming the first absent ID.
 * Otherwise the root is cast to CoordinatorLayout and all views are stored in final fields. Both
 * the replies list and the empty-state views are required, whichever one the caller shows.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Holds the views of fragment_community_forum_post_comments: the replies list and the reply input.
 */
public final class FragmentCommunityForumPostCommentsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and obtained through a cast in bind, so the layout root must be a
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView communityForumCreateReplyAvatar;

  /**
   * Found and stored only; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView communityForumRepliesList;

  @NonNull
  public final TextView createReplyAction;

  @NonNull
  public final EditText createReplyInput;

  /**
   * Required like every other child, so it must stay in the layout even while the list has
   * content.
   */
  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView noReplies;

  @NonNull
  public final TextView tapBelow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Skips the existence checks that bind performs, so only bind guarantees non-null arguments.
   */
  public FragmentCommunityForumPostCommentsBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView communityForumCreateReplyAvatar, @NonNull RecyclerView communityForumRepliesList, @NonNull TextView createReplyAction, @NonNull EditText createReplyInput, @NonNull LinearLayout noContentLayout, @NonNull TextView noReplies, @NonNull TextView tapBelow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.communityForumCreateReplyAvatar = communityForumCreateReplyAvatar;
    this.communityForumRepliesList = communityForumRepliesList;
    this.createReplyAction = createReplyAction;
    this.createReplyInput = createReplyInput;
    this.noContentLayout = noContentLayout;
    this.noReplies = noReplies;
    this.tapBelow = tapBelow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_ attributes are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. The optional attach
    // follows.
    View root = inflater.inflate(R.layout.fragment_community_forum_post_comments, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can report which ID was missing.
    int id;
    // Every failed lookup breaks out to the error path. Falling through to the return means all
    // nine were found.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum_create_reply_avatar;
      ImageView communityForumCreateReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCreateReplyAvatar == null) {
        break missingId;
      }

      id = R.id.community_forum_replies_list;
      RecyclerView communityForumRepliesList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumRepliesList == null) {
        break missingId;
      }

      id = R.id.create_reply_action;
      TextView createReplyAction = ViewBindings.findChildViewById(rootView, id);
      if (createReplyAction == null) {
        break missingId;
      }

      id = R.id.create_reply_input;
      EditText createReplyInput = ViewBindings.findChildViewById(rootView, id);
      if (createReplyInput == null) {
        break missingId;
      }

      // Typed as LinearLayout. Changing this view's class in the layout requires matching changes
      // to the field and this lookup.
      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_replies;
      TextView noReplies = ViewBindings.findChildViewById(rootView, id);
      if (noReplies == null) {
        break missingId;
      }

      id = R.id.tap_below;
      TextView tapBelow = ViewBindings.findChildViewById(rootView, id);
      if (tapBelow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Builds the binding with the root cast last. A wrong root type throws here after every
      // child lookup has succeeded.
      return new FragmentCommunityForumPostCommentsBinding((CoordinatorLayout) rootView, collapsing, communityForumCreateReplyAvatar, communityForumRepliesList, createReplyAction, createReplyInput, noContentLayout, noReplies, tapBelow, toolbar);
    }
    // For example, if no_replies and tap_below are both absent, no_replies is looked up first and
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
