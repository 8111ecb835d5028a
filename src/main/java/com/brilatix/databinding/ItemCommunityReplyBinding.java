/*
 * Gives typed access to a reply row from item_community_reply: title, company title, body, image,
 * a delete control and a content container. inflate builds the tree and hands it to bind. bind
 * requires the four other children and throws naming the first one missing, while the two optional
 * views are stored as found.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of item_community_reply. delete_reply and reply_content_layout are absent from some layout variants, so they may be null.
 */
public final class ItemCommunityReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView companyTitle;

  /**
   * Null whenever the bound layout lacks delete_reply. Callers must check it before adding a
   * listener or changing visibility.
   */
  @Nullable
  public final TextView deleteReply;

  @NonNull
  public final ImageView image;

  /**
   * Likewise null when reply_content_layout is absent.
   */
  @Nullable
  public final LinearLayout replyContentLayout;

  @NonNull
  public final TextView title;

  /**
   * Public, so direct callers must pass the required views non-null themselves; only deleteReply
   * and replyContentLayout may be null.
   */
  public ItemCommunityReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull TextView companyTitle, @Nullable TextView deleteReply, @NonNull ImageView image, @Nullable LinearLayout replyContentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.companyTitle = companyTitle;
    this.deleteReply = deleteReply;
    this.image = image;
    this.replyContentLayout = replyContentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_community_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.delete_reply;
      // Neither this lookup nor the content layout lookup breaks out, so their ids never reach the
      // error message. A missing title after them is still reported as title.
      TextView deleteReply = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reply_content_layout;
      LinearLayout replyContentLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemCommunityReplyBinding((ConstraintLayout) rootView, body, companyTitle, deleteReply, image, replyContentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
