/*
 * Binds the views of the fragment_community_forum_post layout to typed fields. inflate loads the
 * layout and calls bind on its root, which finds fourteen required children one by one, in ID
 * order. The first missing child stops the search and is reported by name in an exception. When
 * all are found, the root is cast to CoordinatorLayout and the binding is built. The fields stay
 * fixed for the binding's life, so re-inflating means binding again.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Holds the views of fragment_community_forum_post: one post with its sender, date and actions.
 */
public final class FragmentCommunityForumPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast in bind, so the layout root must be a
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView comments;

  /**
   * Typed as LinearLayout. If the layout changes this view to another ViewGroup type, bind must
   * change too, or the assignment from findChildViewById fails at run time.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  /**
   * Also a LinearLayout, found separately from deletePost, so both must be present even if only
   * one is shown.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deletePost;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView postIsLive;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public but unchecked. bind is the path that guarantees each argument was found in the same
   * view tree.
   */
  public FragmentCommunityForumPostBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView actionButton, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView comments, @NonNull LinearLayout container, @NonNull TextView date, @NonNull LinearLayout deleteLayout, @NonNull TextView deletePost, @NonNull TextView description, @NonNull TextView details, @NonNull TextView postIsLive, @NonNull TextView senderName, @NonNull TextView time, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.collapsing = collapsing;
    this.comments = comments;
    this.container = container;
    this.date = date;
    this.deleteLayout = deleteLayout;
    this.deletePost = deletePost;
    this.description = description;
    this.details = details;
    this.postIsLive = postIsLive;
    this.senderName = senderName;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the result is the layout root and not the parent.
    // Attaching, when asked, happens next.
    View root = inflater.inflate(R.layout.fragment_community_forum_post, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostBinding bind(@NonNull View rootView) {
    // Remembers the ID of the current lookup, so the error path can name it.
    int id;
    // A labeled block acts as a forward jump. Each failed lookup breaks here, and the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookups run in ID order. For example, if date and time are both missing, date fails first
      // and time is never checked.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_post;
      TextView deletePost = ViewBindings.findChildViewById(rootView, id);
      if (deletePost == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.post_is_live;
      TextView postIsLive = ViewBindings.findChildViewById(rootView, id);
      if (postIsLive == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // Passes the views in constructor order. The root cast can still fail at run time if the
      // root is not a CoordinatorLayout.
      return new FragmentCommunityForumPostBinding((CoordinatorLayout) rootView, actionButton, collapsing, comments, container, date, deleteLayout, deletePost, description, details, postIsLive, senderName, time, title, toolbar);
    }
    // getResourceName gives package:type/entry text. For example, a missing delete_post reports an
    // ID ending in ":id/delete_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
