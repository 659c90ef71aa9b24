/*
 * Wraps the popup_change_password_two layout, whose root is a ScrollView, in an object holding
 * twenty required views: six gField edit texts, four mField edit texts, the gFields and mFields
 * layouts, a RadioGroup, optionEmail and optionGoogle, two buttons and three texts. Both inflate
 * methods route the new view through bind, which is the only place instances are made. bind finds
 * each view by ID in a fixed order and either returns a complete instance or throws a
 * NullPointerException for the first missing ID. Fields are final and set once.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The root type is ScrollView, so getRoot returns a ScrollView and bind requires rootView to be
 * one.
 */
public final class PopupChangePasswordTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * gField1 to gField6 are six separate edit texts found one by one; bind does not check that they
   * sit inside gFields.
   */
  @NonNull
  public final TextInputEditText gField1;

  @NonNull
  public final TextInputEditText gField2;

  @NonNull
  public final TextInputEditText gField3;

  @NonNull
  public final TextInputEditText gField4;

  @NonNull
  public final TextInputEditText gField5;

  @NonNull
  public final TextInputEditText gField6;

  @NonNull
  public final LinearLayout gFields;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  /**
   * mField1 to mField4 follow the same pattern with mFields, four fields instead of six.
   */
  @NonNull
  public final TextInputEditText mField1;

  @NonNull
  public final TextInputEditText mField2;

  @NonNull
  public final TextInputEditText mField3;

  @NonNull
  public final TextInputEditText mField4;

  @NonNull
  public final LinearLayout mFields;

  /**
   * optionEmail and optionGoogle are looked up by their own IDs, not through radioGroup, so bind
   * does not confirm they belong to that group.
   */
  @NonNull
  public final AppCompatRadioButton optionEmail;

  @NonNull
  public final AppCompatRadioButton optionGoogle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView warningText;

  /**
   * Called only from bind with twenty non-null views; the argument order must match the call
   * there, and many arguments share the TextInputEditText type, so a swapped pair would still
   * compile.
   */
  private PopupChangePasswordTwoBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText gField1, @NonNull TextInputEditText gField2,
      @NonNull TextInputEditText gField3, @NonNull TextInputEditText gField4,
      @NonNull TextInputEditText gField5, @NonNull TextInputEditText gField6,
      @NonNull LinearLayout gFields, @NonNull TextView infoText, @NonNull TextView infoTitle,
      @NonNull TextInputEditText mField1, @NonNull TextInputEditText mField2,
      @NonNull TextInputEditText mField3, @NonNull TextInputEditText mField4,
      @NonNull LinearLayout mFields, @NonNull AppCompatRadioButton optionEmail,
      @NonNull AppCompatRadioButton optionGoogle, @NonNull RadioGroup radioGroup,
      @NonNull Button sendCodeButton, @NonNull Button submitButton, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.gField1 = gField1;
    this.gField2 = gField2;
    this.gField3 = gField3;
    this.gField4 = gField4;
    this.gField5 = gField5;
    this.gField6 = gField6;
    this.gFields = gFields;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.mField1 = mField1;
    this.mField2 = mField2;
    this.mField3 = mField3;
    this.mField4 = mField4;
    this.mFields = mFields;
    this.optionEmail = optionEmail;
    this.optionGoogle = optionGoogle;
    this.radioGroup = radioGroup;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.warningText = warningText;
  }

  /**
   * Returns the ScrollView given to bind, typed as ScrollView rather than View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static PopupChangePasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for the
   * ScrollView from parent; the view is added only when attachToParent is true, and then parent
   * must not be null or addView throws.
   */
  @NonNull
  public static PopupChangePasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_change_password_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty lookups in the order of the fields, and a missing view stops the sequence at once.
   * For example, with gFields and radioGroup both absent, id holds R.id.gFields when the break
   * happens, so only gFields is named. If all twenty are found, rootView is cast to ScrollView,
   * which throws ClassCastException for any other root type.
   */
  @NonNull
  public static PopupChangePasswordTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.gField1;
      TextInputEditText gField1 = ViewBindings.findChildViewById(rootView, id);
      if (gField1 == null) {
        break missingId;
      }

      id = R.id.gField2;
      TextInputEditText gField2 = ViewBindings.findChildViewById(rootView, id);
      if (gField2 == null) {
        break missingId;
      }

      id = R.id.gField3;
      TextInputEditText gField3 = ViewBindings.findChildViewById(rootView, id);
      if (gField3 == null) {
        break missingId;
      }

      id = R.id.gField4;
      TextInputEditText gField4 = ViewBindings.findChildViewById(rootView, id);
      if (gField4 == null) {
        break missingId;
      }

      id = R.id.gField5;
      TextInputEditText gField5 = ViewBindings.findChildViewById(rootView, id);
      if (gField5 == null) {
        break missingId;
      }

      id = R.id.gField6;
      TextInputEditText gField6 = ViewBindings.findChildViewById(rootView, id);
      if (gField6 == null) {
        break missingId;
      }

      id = R.id.gFields;
      LinearLayout gFields = ViewBindings.findChildViewById(rootView, id);
      if (gFields == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.mField1;
      TextInputEditText mField1 = ViewBindings.findChildViewById(rootView, id);
      if (mField1 == null) {
        break missingId;
      }

      id = R.id.mField2;
      TextInputEditText mField2 = ViewBindings.findChildViewById(rootView, id);
      if (mField2 == null) {
        break missingId;
      }

      id = R.id.mField3;
      TextInputEditText mField3 = ViewBindings.findChildViewById(rootView, id);
      if (mField3 == null) {
        break missingId;
      }

      id = R.id.mField4;
      TextInputEditText mField4 = ViewBindings.findChildViewById(rootView, id);
      if (mField4 == null) {
        break missingId;
      }

      id = R.id.mFields;
      LinearLayout mFields = ViewBindings.findChildViewById(rootView, id);
      if (mFields == null) {
        break missingId;
      }

      id = R.id.optionEmail;
      AppCompatRadioButton optionEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionEmail == null) {
        break missingId;
      }

      id = R.id.optionGoogle;
      AppCompatRadioButton optionGoogle = ViewBindings.findChildViewById(rootView, id);
      if (optionGoogle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups gave non-null views, matching the NonNull fields.
      return new PopupChangePasswordTwoBinding((ScrollView) rootView, gField1, gField2, gField3,
          gField4, gField5, gField6, gFields, infoText, infoTitle, mField1, mField2, mField3, mField4,
          mFields, optionEmail, optionGoogle, radioGroup, sendCodeButton, submitButton, warningText);
    }
    // Only reached through a break, so id is the first ID with no match, e.g.
    // "com.belnorex:id/mField3". Views later in the sequence are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
