/*
 * Gives typed access to the views of the fragment_add_payment layout. The inflate methods inflate
 * R.layout.fragment_add_payment and pass the root to bind, which fetches twenty-eight required
 * views by id and stores them, with the root, in public final fields. For card_num, csv, exp and
 * zip, the fields come as an EditText, a TextView title, and a LinearLayout and TextView with warn
 * in their names. Binding is all or nothing: the first missing id stops bind with a
 * NullPointerException that names it.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Each field is set once, in the constructor, so an instance stays tied to the single view tree it
 * was bound from; a new root needs a new bind call.
 */
public final class FragmentAddPaymentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be of
   * that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText cardNum;

  @NonNull
  public final TextView cardNumTitle;

  /**
   * The layout view with id card_num_warn must be a LinearLayout or a subclass. The generic result
   * of findChildViewById is cast when it is assigned in bind, and a view of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout cardNumWarn;

  /**
   * The only warn text named with Message; the csv, exp and zip counterparts end in WarnText.
   */
  @NonNull
  public final TextView cardNumWarnMessage;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView countryWarnText;

  @NonNull
  public final EditText csv;

  @NonNull
  public final TextView csvTitle;

  @NonNull
  public final LinearLayout csvWarn;

  @NonNull
  public final TextView csvWarnText;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText exp;

  @NonNull
  public final TextView expDateTitle;

  @NonNull
  public final LinearLayout expWarn;

  @NonNull
  public final TextView expWarnText;

  @NonNull
  public final EditText nameCard;

  @NonNull
  public final TextView nameCardTitle;

  @NonNull
  public final TextView previousScreenName;

  /**
   * Typed as a ConstraintLayout rather than a text view; saveCard is a separate TextView, and both
   * ids are required.
   */
  @NonNull
  public final ConstraintLayout save;

  @NonNull
  public final TextView saveCard;

  /**
   * Bound here with no adapter or selection; both are left to the code that uses this binding.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zip;

  @NonNull
  public final TextView zipTitle;

  @NonNull
  public final LinearLayout zipWarn;

  @NonNull
  public final TextView zipWarnText;

  /**
   * Takes the root and then the twenty-eight views in field order. Many parameters share a type,
   * so swapping two TextView or two EditText arguments still compiles and silently binds the wrong
   * views.
   */
  public FragmentAddPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText cardNum,
      @NonNull TextView cardNumTitle, @NonNull LinearLayout cardNumWarn,
      @NonNull TextView cardNumWarnMessage, @NonNull NestedScrollView container,
      @NonNull TextView countryTitle, @NonNull TextView countryWarnText, @NonNull EditText csv,
      @NonNull TextView csvTitle, @NonNull LinearLayout csvWarn, @NonNull TextView csvWarnText,
      @NonNull TextView error, @NonNull EditText exp, @NonNull TextView expDateTitle,
      @NonNull LinearLayout expWarn, @NonNull TextView expWarnText, @NonNull EditText nameCard,
      @NonNull TextView nameCardTitle, @NonNull TextView previousScreenName,
      @NonNull ConstraintLayout save, @NonNull TextView saveCard, @NonNull Spinner spinner,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull EditText zip,
      @NonNull TextView zipTitle, @NonNull LinearLayout zipWarn, @NonNull TextView zipWarnText) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardNumTitle = cardNumTitle;
    this.cardNumWarn = cardNumWarn;
    this.cardNumWarnMessage = cardNumWarnMessage;
    this.container = container;
    this.countryTitle = countryTitle;
    this.countryWarnText = countryWarnText;
    this.csv = csv;
    this.csvTitle = csvTitle;
    this.csvWarn = csvWarn;
    this.csvWarnText = csvWarnText;
    this.error = error;
    this.exp = exp;
    this.expDateTitle = expDateTitle;
    this.expWarn = expWarn;
    this.expWarnText = expWarnText;
    this.nameCard = nameCard;
    this.nameCardTitle = nameCardTitle;
    this.previousScreenName = previousScreenName;
    this.save = save;
    this.saveCard = saveCard;
    this.spinner = spinner;
    this.title = title;
    this.toolbar = toolbar;
    this.zip = zip;
    this.zipTitle = zipTitle;
    this.zipWarn = zipWarn;
    this.zipWarnText = zipWarnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root element's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: a parent only supplies layout params here, and attaching is done
    // by hand below so that both paths end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_add_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return. If zip_warn_text alone is
    // missing, the first twenty-seven lookups succeed, id ends at R.id.zip_warn_text, and control
    // reaches the throw. If both csv and zip are missing, only csv is reported, because nothing
    // after the first failure runs.
    missingId: {
      id = R.id.card_num;
      EditText cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_num_title;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.card_num_warn;
      LinearLayout cardNumWarn = ViewBindings.findChildViewById(rootView, id);
      if (cardNumWarn == null) {
        break missingId;
      }

      id = R.id.card_num_warn_message;
      TextView cardNumWarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardNumWarnMessage == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.country_warn_text;
      TextView countryWarnText = ViewBindings.findChildViewById(rootView, id);
      if (countryWarnText == null) {
        break missingId;
      }

      id = R.id.csv;
      EditText csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.csv_title;
      TextView csvTitle = ViewBindings.findChildViewById(rootView, id);
      if (csvTitle == null) {
        break missingId;
      }

      id = R.id.csv_warn;
      LinearLayout csvWarn = ViewBindings.findChildViewById(rootView, id);
      if (csvWarn == null) {
        break missingId;
      }

      id = R.id.csv_warn_text;
      TextView csvWarnText = ViewBindings.findChildViewById(rootView, id);
      if (csvWarnText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.exp;
      EditText exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.exp_date_title;
      TextView expDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expDateTitle == null) {
        break missingId;
      }

      id = R.id.exp_warn;
      LinearLayout expWarn = ViewBindings.findChildViewById(rootView, id);
      if (expWarn == null) {
        break missingId;
      }

      id = R.id.exp_warn_text;
      TextView expWarnText = ViewBindings.findChildViewById(rootView, id);
      if (expWarnText == null) {
        break missingId;
      }

      id = R.id.name_card;
      EditText nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.name_card_title;
      TextView nameCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameCardTitle == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
        break missingId;
      }

      id = R.id.save;
      ConstraintLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_card;
      TextView saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_title;
      TextView zipTitle = ViewBindings.findChildViewById(rootView, id);
      if (zipTitle == null) {
        break missingId;
      }

      id = R.id.zip_warn;
      LinearLayout zipWarn = ViewBindings.findChildViewById(rootView, id);
      if (zipWarn == null) {
        break missingId;
      }

      id = R.id.zip_warn_text;
      TextView zipWarnText = ViewBindings.findChildViewById(rootView, id);
      if (zipWarnText == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the cast throws ClassCastException
      // when the root passed to bind is not a ConstraintLayout.
      return new FragmentAddPaymentBinding((ConstraintLayout) rootView, cardNum, cardNumTitle,
          cardNumWarn, cardNumWarnMessage, container, countryTitle, countryWarnText, csv, csvTitle,
          csvWarn, csvWarnText, error, exp, expDateTitle, expWarn, expWarnText, nameCard,
          nameCardTitle, previousScreenName, save, saveCard, spinner, title, toolbar, zip, zipTitle,
          zipWarn, zipWarnText);
    }
    // Converts the failed id to its full resource name, with package, type and entry, for the
    // message. This exception signals a layout that does not match this binding, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
