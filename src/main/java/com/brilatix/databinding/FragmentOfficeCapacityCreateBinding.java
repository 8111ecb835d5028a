/*
 * Inflates the form for creating an office capacity request and binds twenty-one of its views:
 * date, arrival time, department and reason fields with their titles and input layouts, the
 * priority and terms lists, two error labels, the submit button and the toolbar. Inflation always
 * goes through bind, which searches for the ids one after another and only builds the object when
 * every search succeeds. The first id that cannot be found ends binding with an exception naming
 * it, so a partly bound form is never returned. Beyond these view references the class holds no
 * state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

public final class FragmentOfficeCapacityCreateBinding implements ViewBinding {
  /**
   * Root of the form layout; bind casts the supplied view to CoordinatorLayout, so any other root
   * type makes binding fail with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView arrivalTimeError;

  @NonNull
  public final TextView arrivalTimeTitle;

  @NonNull
  public final TextInputLayout arrivalTimeValue;

  @NonNull
  public final EditText arrivalTimeValueEdit;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final EditText departmentInputField;

  @NonNull
  public final TextInputLayout departmentInputLayout;

  @NonNull
  public final TextView departmentTitle;

  @NonNull
  public final TextView priorityError;

  @NonNull
  public final RecyclerView priorityList;

  @NonNull
  public final TextView priorityTitle;

  @NonNull
  public final EditText reasonInputField;

  @NonNull
  public final TextInputLayout reasonInputLayout;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView submitRequestButton;

  @NonNull
  public final RecyclerView termsList;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Copies each view reference into its field unchanged; nothing here checks for null, so only
   * objects built through bind are known to have every field set.
   */
  public FragmentOfficeCapacityCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView arrivalTimeError,
      @NonNull TextView arrivalTimeTitle, @NonNull TextInputLayout arrivalTimeValue,
      @NonNull EditText arrivalTimeValueEdit, @NonNull NestedScrollView contentList,
      @NonNull TextView dateTitle, @NonNull TextView dateValue,
      @NonNull EditText departmentInputField, @NonNull TextInputLayout departmentInputLayout,
      @NonNull TextView departmentTitle, @NonNull TextView priorityError,
      @NonNull RecyclerView priorityList, @NonNull TextView priorityTitle,
      @NonNull EditText reasonInputField, @NonNull TextInputLayout reasonInputLayout,
      @NonNull TextView reasonTitle, @NonNull TextView submitRequestButton,
      @NonNull RecyclerView termsList, @NonNull TextView termsTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrivalTimeError = arrivalTimeError;
    this.arrivalTimeTitle = arrivalTimeTitle;
    this.arrivalTimeValue = arrivalTimeValue;
    this.arrivalTimeValueEdit = arrivalTimeValueEdit;
    this.contentList = contentList;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.departmentInputField = departmentInputField;
    this.departmentInputLayout = departmentInputLayout;
    this.departmentTitle = departmentTitle;
    this.priorityError = priorityError;
    this.priorityList = priorityList;
    this.priorityTitle = priorityTitle;
    this.reasonInputField = reasonInputField;
    this.reasonInputLayout = reasonInputLayout;
    this.reasonTitle = reasonTitle;
    this.submitRequestButton = submitRequestButton;
    this.termsList = termsList;
    this.termsTitle = termsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent;
    // the parent argument is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_office_capacity_create, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and jumps out of this block to the throw below; only
    // when all lookups succeed does control reach the return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if appbar is found but this id is missing from the layout, binding stops here, id
      // stays R.id.arrivalTimeError, and none of the later views are looked up.
      id = R.id.arrivalTimeError;
      TextView arrivalTimeError = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeError == null) {
        break missingId;
      }

      id = R.id.arrival_time_title;
      TextView arrivalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTitle == null) {
        break missingId;
      }

      // The input layout and the edit text beneath it are found by separate lookups by id, so each
      // must carry its own id in the layout for binding to succeed.
      id = R.id.arrival_time_value;
      TextInputLayout arrivalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeValue == null) {
        break missingId;
      }

      id = R.id.arrival_time_value_edit;
      EditText arrivalTimeValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeValueEdit == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.department_input_field;
      EditText departmentInputField = ViewBindings.findChildViewById(rootView, id);
      if (departmentInputField == null) {
        break missingId;
      }

      id = R.id.department_input_layout;
      TextInputLayout departmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentInputLayout == null) {
        break missingId;
      }

      id = R.id.department_title;
      TextView departmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (departmentTitle == null) {
        break missingId;
      }

      // Like arrivalTimeError, this label is required: a layout without it fails to bind even if
      // every other view is present.
      id = R.id.priorityError;
      TextView priorityError = ViewBindings.findChildViewById(rootView, id);
      if (priorityError == null) {
        break missingId;
      }

      id = R.id.priority_list;
      RecyclerView priorityList = ViewBindings.findChildViewById(rootView, id);
      if (priorityList == null) {
        break missingId;
      }

      id = R.id.priority_title;
      TextView priorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (priorityTitle == null) {
        break missingId;
      }

      id = R.id.reason_input_field;
      EditText reasonInputField = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputField == null) {
        break missingId;
      }

      id = R.id.reason_input_layout;
      TextInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.submit_request_button;
      TextView submitRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestButton == null) {
        break missingId;
      }

      id = R.id.terms_list;
      RecyclerView termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, so the returned binding has all
      // twenty-one views set.
      return new FragmentOfficeCapacityCreateBinding((CoordinatorLayout) rootView, appbar,
          arrivalTimeError, arrivalTimeTitle, arrivalTimeValue, arrivalTimeValueEdit, contentList,
          dateTitle, dateValue, departmentInputField, departmentInputLayout, departmentTitle,
          priorityError, priorityList, priorityTitle, reasonInputField, reasonInputLayout,
          reasonTitle, submitRequestButton, termsList, termsTitle, toolbar);
    }
    // Resolves the id of the first missing view into its resource name and throws a
    // NullPointerException carrying it, so the failure points at the layout rather than at later
    // code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
