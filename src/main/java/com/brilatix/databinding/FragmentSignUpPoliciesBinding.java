/*
 * Binds the views of the layout fragment_sign_up_policies to typed fields: two CheckBox and
 * TextView pairs, an ImageView, a toolbar and text views. inflate builds the tree from that layout
 * and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * instance only when all are present. If one is missing it throws, naming that id. getRoot returns
 * the root the instance was bound to.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_sign_up_policies. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentSignUpPoliciesBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout after every child lookup succeeds; a root of
   * another class throws ClassCastException at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView next;

  /**
   * The only ImageView here; bind casts the view with id progress_policies to it.
   */
  @NonNull
  public final ImageView progressPolicies;

  /**
   * The binding only exposes the checked state of both CheckBox fields; it neither reads nor sets
   * it.
   */
  @NonNull
  public final CheckBox signinOptInCheckbox;

  @NonNull
  public final TextView signinOptInText;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters are TextView, so a wrong argument order still compiles; bind passes them in
   * field-declaration order.
   */
  public FragmentSignUpPoliciesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull TextView next, @NonNull ImageView progressPolicies, @NonNull CheckBox signinOptInCheckbox, @NonNull TextView signinOptInText, @NonNull CheckBox termsConditionsPrivacyPolicyCheckbox, @NonNull TextView termsConditionsPrivacyPolicyText, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.next = next;
    this.progressPolicies = progressPolicies;
    this.signinOptInCheckbox = signinOptInCheckbox;
    this.signinOptInText = signinOptInText;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes layout params, and
    // the addView below attaches the root, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sign_up_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, and a failed lookup leaves it set, so after the block it names
    // the missing view. Example: if cancel and next are found but progress_policies is not, the
    // message ends with <package>:id/progress_policies.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById returns null when no view below rootView has this id; a matching view of
      // another class throws ClassCastException at the assignment.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_policies;
      ImageView progressPolicies = ViewBindings.findChildViewById(rootView, id);
      if (progressPolicies == null) {
        break missingId;
      }

      id = R.id.signin_opt_in_checkbox;
      CheckBox signinOptInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signinOptInCheckbox == null) {
        break missingId;
      }

      id = R.id.signin_opt_in_text;
      TextView signinOptInText = ViewBindings.findChildViewById(rootView, id);
      if (signinOptInText == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_checkbox;
      CheckBox termsConditionsPrivacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_text;
      TextView termsConditionsPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyText == null) {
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

      // Reached only when all nine lookups found their views.
      return new FragmentSignUpPoliciesBinding((ConstraintLayout) rootView, cancel, next, progressPolicies, signinOptInCheckbox, signinOptInText, termsConditionsPrivacyPolicyCheckbox, termsConditionsPrivacyPolicyText, title, toolbar);
    }
    // getResourceName gives the id's package:type/entry name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
