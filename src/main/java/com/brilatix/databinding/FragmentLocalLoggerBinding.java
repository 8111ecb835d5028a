/*
 * Binds the fragment_local_logger layout by resolving twenty-one child views by id and storing
 * them, along with the root ConstraintLayout, in final public fields. The fields are six
 * RecyclerViews, six header TextViews, seven plain Views named as lines, a title and a toolbar.
 * inflate creates the view tree and passes it to bind. bind checks each id in turn and throws on
 * the first absent one, so a returned binding always has every field set.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentLocalLoggerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of six RecyclerView fields. bind only checks that the view exists, so any adapter or
   * layout manager has to be set by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView activeSdksItems;

  /**
   * Typed only as View, so bind accepts whatever widget class carries this id, and callers get
   * just the base View methods on it.
   */
  @NonNull
  public final View activeSdksLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView featuresItems;

  @NonNull
  public final View featuresLine;

  /**
   * One of six header TextViews. Like every field here, it is final, so swapping in another view
   * means building a new binding.
   */
  @NonNull
  public final TextView headerActiveSdks;

  @NonNull
  public final TextView headerFeatures;

  @NonNull
  public final TextView headerInactiveSdks;

  @NonNull
  public final TextView headerNonAccessSdk;

  @NonNull
  public final TextView headerOther;

  @NonNull
  public final TextView headerTools;

  @NonNull
  public final RecyclerView inactiveSdksItems;

  @NonNull
  public final View inactiveSdksLine;

  @NonNull
  public final RecyclerView nonAccessSdksItems;

  @NonNull
  public final View nonAccessSdksLine;

  @NonNull
  public final RecyclerView otherItems;

  @NonNull
  public final View otherLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView toolsItems;

  @NonNull
  public final View toolsLine;

  /**
   * All twenty-two arguments are positional and follow the field order. Swapping two arguments of
   * the same type, such as two RecyclerViews, still compiles but wires the wrong view, so bind's
   * call must keep this exact order.
   */
  public FragmentLocalLoggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeSdksItems, @NonNull View activeSdksLine, @NonNull View bottomLine,
      @NonNull RecyclerView featuresItems, @NonNull View featuresLine,
      @NonNull TextView headerActiveSdks, @NonNull TextView headerFeatures,
      @NonNull TextView headerInactiveSdks, @NonNull TextView headerNonAccessSdk,
      @NonNull TextView headerOther, @NonNull TextView headerTools,
      @NonNull RecyclerView inactiveSdksItems, @NonNull View inactiveSdksLine,
      @NonNull RecyclerView nonAccessSdksItems, @NonNull View nonAccessSdksLine,
      @NonNull RecyclerView otherItems, @NonNull View otherLine, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull RecyclerView toolsItems, @NonNull View toolsLine) {
    this.rootView = rootView;
    this.activeSdksItems = activeSdksItems;
    this.activeSdksLine = activeSdksLine;
    this.bottomLine = bottomLine;
    this.featuresItems = featuresItems;
    this.featuresLine = featuresLine;
    this.headerActiveSdks = headerActiveSdks;
    this.headerFeatures = headerFeatures;
    this.headerInactiveSdks = headerInactiveSdks;
    this.headerNonAccessSdk = headerNonAccessSdk;
    this.headerOther = headerOther;
    this.headerTools = headerTools;
    this.inactiveSdksItems = inactiveSdksItems;
    this.inactiveSdksLine = inactiveSdksLine;
    this.nonAccessSdksItems = nonAccessSdksItems;
    this.nonAccessSdksLine = nonAccessSdksLine;
    this.otherItems = otherItems;
    this.otherLine = otherLine;
    this.title = title;
    this.toolbar = toolbar;
    this.toolsItems = toolsItems;
    this.toolsLine = toolsLine;
  }

  /**
   * Gives back the root passed to the constructor. Adding it to a parent shows the whole bound
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root view ends up without container LayoutParams and the layout's own
   * width and height attributes on it are not applied.
   */
  @NonNull
  public static FragmentLocalLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added to it by hand.
   */
  @NonNull
  public static FragmentLocalLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. With attaching off, inflate returns the layout
    // root itself rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_local_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLoggerBinding bind(@NonNull View rootView) {
    // Tracks the last id tried. The error path after the block reads it to name the missing view.
    int id;
    // A null result from any lookup breaks out here, bypassing the return. With twenty-one ids
    // checked in sequence, the first absent one decides the error message.
    missingId: {
      id = R.id.active_sdks_items;
      // Searches the views under rootView for this id and returns null when none matches.
      RecyclerView activeSdksItems = ViewBindings.findChildViewById(rootView, id);
      if (activeSdksItems == null) {
        break missingId;
      }

      id = R.id.active_sdks_line;
      View activeSdksLine = ViewBindings.findChildViewById(rootView, id);
      if (activeSdksLine == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.features_items;
      RecyclerView featuresItems = ViewBindings.findChildViewById(rootView, id);
      if (featuresItems == null) {
        break missingId;
      }

      id = R.id.features_line;
      View featuresLine = ViewBindings.findChildViewById(rootView, id);
      if (featuresLine == null) {
        break missingId;
      }

      id = R.id.header_active_sdks;
      TextView headerActiveSdks = ViewBindings.findChildViewById(rootView, id);
      if (headerActiveSdks == null) {
        break missingId;
      }

      id = R.id.header_features;
      TextView headerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (headerFeatures == null) {
        break missingId;
      }

      id = R.id.header_inactive_sdks;
      TextView headerInactiveSdks = ViewBindings.findChildViewById(rootView, id);
      if (headerInactiveSdks == null) {
        break missingId;
      }

      id = R.id.header_non_access_sdk;
      TextView headerNonAccessSdk = ViewBindings.findChildViewById(rootView, id);
      if (headerNonAccessSdk == null) {
        break missingId;
      }

      id = R.id.header_other;
      TextView headerOther = ViewBindings.findChildViewById(rootView, id);
      if (headerOther == null) {
        break missingId;
      }

      id = R.id.header_tools;
      TextView headerTools = ViewBindings.findChildViewById(rootView, id);
      if (headerTools == null) {
        break missingId;
      }

      id = R.id.inactive_sdks_items;
      RecyclerView inactiveSdksItems = ViewBindings.findChildViewById(rootView, id);
      if (inactiveSdksItems == null) {
        break missingId;
      }

      id = R.id.inactive_sdks_line;
      View inactiveSdksLine = ViewBindings.findChildViewById(rootView, id);
      if (inactiveSdksLine == null) {
        break missingId;
      }

      id = R.id.non_access_sdks_items;
      RecyclerView nonAccessSdksItems = ViewBindings.findChildViewById(rootView, id);
      if (nonAccessSdksItems == null) {
        break missingId;
      }

      id = R.id.non_access_sdks_line;
      View nonAccessSdksLine = ViewBindings.findChildViewById(rootView, id);
      if (nonAccessSdksLine == null) {
        break missingId;
      }

      id = R.id.other_items;
      RecyclerView otherItems = ViewBindings.findChildViewById(rootView, id);
      if (otherItems == null) {
        break missingId;
      }

      id = R.id.other_line;
      View otherLine = ViewBindings.findChildViewById(rootView, id);
      if (otherLine == null) {
        break missingId;
      }

      // Shares the name title with the details binding, but this lookup is confined to rootView's
      // own tree.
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

      id = R.id.tools_items;
      RecyclerView toolsItems = ViewBindings.findChildViewById(rootView, id);
      if (toolsItems == null) {
        break missingId;
      }

      id = R.id.tools_line;
      View toolsLine = ViewBindings.findChildViewById(rootView, id);
      if (toolsLine == null) {
        break missingId;
      }

      // Runs only after every one of the twenty-one lookups returned a view.
      return new FragmentLocalLoggerBinding((ConstraintLayout) rootView, activeSdksItems,
          activeSdksLine, bottomLine, featuresItems, featuresLine, headerActiveSdks,
          headerFeatures, headerInactiveSdks, headerNonAccessSdk, headerOther, headerTools,
          inactiveSdksItems, inactiveSdksLine, nonAccessSdksItems, nonAccessSdksLine, otherItems,
          otherLine, title, toolbar, toolsItems, toolsLine);
    }
    // Converts the id into its package:type/name resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
