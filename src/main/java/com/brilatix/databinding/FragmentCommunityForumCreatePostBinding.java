/*
 * Binds the views of the fragment_community_forum_create_post layout to typed fields. inflate
 * loads the layout and hands its root to bind, which looks up each required child by ID and builds
 * the binding. The root must be a CoordinatorLayout and every child must exist. If a child is
 * absent, bind throws and names the first missing ID in lookup order. Fields are final and set
 * once, so each inflation needs its own binding.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of fragment_community_forum_create_post: topic, subject, category chips and the post button.
 */
public final class FragmentCommunityForumCreatePostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView createPostButton;

  /**
   * The binding only finds this list. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView createPostCategoryList;

  @NonNull
  public final TextView createPostCategoryTitle;

  @NonNull
  public final TextView createPostDisclaimer;

  @NonNull
  public final EditText createPostSubjectInput;

  @NonNull
  public final TextView createPostSubjectTitle;

  @NonNull
  public final EditText createPostTopicInput;

  @NonNull
  public final TextView createPostTopicTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public, but only bind checks that every view exists; calling the constructor directly skips
   * those lookups.
   */
  public FragmentCommunityForumCreatePostBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView createPostButton, @NonNull RecyclerView createPostCategoryList, @NonNull TextView createPostCategoryTitle, @NonNull TextView createPostDisclaimer, @NonNull EditText createPostSubjectInput, @NonNull TextView createPostSubjectTitle, @NonNull EditText createPostTopicInput, @NonNull TextView createPostTopicTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.createPostButton = createPostButton;
    this.createPostCategoryList = createPostCategoryList;
    this.createPostCategoryTitle = createPostCategoryTitle;
    this.createPostDisclaimer = createPostDisclaimer;
    this.createPostSubjectInput = createPostSubjectInput;
    this.createPostSubjectTitle = createPostSubjectTitle;
    this.createPostTopicInput = createPostTopicInput;
    this.createPostTopicTitle = createPostTopicTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. This lets the
    // parent's layout params apply while keeping the returned view the layout root rather than the
    // parent. The view is then added separately below.
    View root = inflater.inflate(R.layout.fragment_community_forum_create_post, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so that after a failed lookup it still names the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Reaching the return
    // means all ten children were found.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.create_post_category_list;
      RecyclerView createPostCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (createPostCategoryList == null) {
        break missingId;
      }

      id = R.id.create_post_category_title;
      TextView createPostCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostCategoryTitle == null) {
        break missingId;
      }

      id = R.id.create_post_disclaimer;
      TextView createPostDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (createPostDisclaimer == null) {
        break missingId;
      }

      id = R.id.create_post_subject_input;
      EditText createPostSubjectInput = ViewBindings.findChildViewById(rootView, id);
      if (createPostSubjectInput == null) {
        break missingId;
      }

      id = R.id.create_post_subject_title;
      TextView createPostSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostSubjectTitle == null) {
        break missingId;
      }

      id = R.id.create_post_topic_input;
      EditText createPostTopicInput = ViewBindings.findChildViewById(rootView, id);
      if (createPostTopicInput == null) {
        break missingId;
      }

      id = R.id.create_post_topic_title;
      TextView createPostTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostTopicTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is checked only at run time. A non-CoordinatorLayout root throws here, after
      // all the children were found.
      return new FragmentCommunityForumCreatePostBinding((CoordinatorLayout) rootView, collapsing, createPostButton, createPostCategoryList, createPostCategoryTitle, createPostDisclaimer, createPostSubjectInput, createPostSubjectTitle, createPostTopicInput, createPostTopicTitle, toolbar);
    }
    // For example, if create_post_disclaimer is absent, id still holds its value and the message
    // ends in ":id/create_post_disclaimer". Views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
