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

import com.brilatix.R;

/**
 * Holds the views of fragment_community_forum_create_post: topic, subject, category chips and the post button.
 */
public final class FragmentCommunityForumCreatePostBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final RecyclerView createPostCategoryList;

  @NonNull
  public final TextView createPostDisclaimer;

  @NonNull
  public final EditText createPostSubjectInput;

  @NonNull
  public final EditText createPostTopicInput;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCommunityForumCreatePostBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView createPostButton, @NonNull RecyclerView createPostCategoryList, @NonNull TextView createPostDisclaimer, @NonNull EditText createPostSubjectInput, @NonNull EditText createPostTopicInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.createPostButton = createPostButton;
    this.createPostCategoryList = createPostCategoryList;
    this.createPostDisclaimer = createPostDisclaimer;
    this.createPostSubjectInput = createPostSubjectInput;
    this.createPostTopicInput = createPostTopicInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_forum_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.create_post_topic_input;
      EditText createPostTopicInput = ViewBindings.findChildViewById(rootView, id);
      if (createPostTopicInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommunityForumCreatePostBinding((CoordinatorLayout) rootView, createPostButton, createPostCategoryList, createPostDisclaimer, createPostSubjectInput, createPostTopicInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
