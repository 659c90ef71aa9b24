/*
 * Gives typed access to the views of the popup_disconnect_account_two layout, whose root is a
 * LinearLayout. That root holds ten text inputs named gField1 to gField6 and mField1 to mField4,
 * two LinearLayout containers, three text views, a radio group with two radio buttons, and two
 * buttons. Both inflate methods reach bind, which checks twenty ids in a fixed order and throws at
 * the first one not found under the root. Only bind builds instances, so every field is non-null
 * and fixed for the binding's life, and no state is shared between instances.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PopupDisconnectAccountTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each input is found by its own id anywhere under the root. Nothing in this class ties gField1
   * to gFields or mField1 to mFields, so any such nesting is decided by the layout alone.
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
   * bind assigns the looked-up view to an AppCompatRadioButton variable, so a plain RadioButton
   * under this id would throw ClassCastException there.
   */
  @NonNull
  public final AppCompatRadioButton optionEmail;

  @NonNull
  public final AppCompatRadioButton optionGoogle;

  /**
   * This class keeps no checked state; it only holds references to the group and the two options.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView warningText;

  /**
   * Reached only from bind after every argument has passed its null check, so the NonNull
   * annotations hold for each instance.
   */
  private PopupDisconnectAccountTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText gField1, @NonNull TextInputEditText gField2,
      @NonNull TextInputEditText gField3, @NonNull TextInputEditText gField4,
      @NonNull TextInputEditText gField5, @NonNull TextInputEditText gField6,
      @NonNull LinearLayout gFields, @NonNull TextView infoText, @NonNull TextView infoTitle,
      @NonNull TextInputEditText mField1, @NonNull TextInputEditText mField2,
      @NonNull TextInputEditText mField3, @NonNull TextInputEditText mField4,
      @NonNull LinearLayout mFields, @NonNull AppCompatRadioButton optionEmail,
      @NonNull AppCompatRadioButton optionGoogle, @NonNull RadioGroup radioGroup,
      @NonNull Button sendCodeButton, @NonNull Button submitButton,
      @NonNull TextView warningText) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDisconnectAccountTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root gets no container layout parameters and the
    // null never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDisconnectAccountTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a non-null parent only supplies layout parameters. The
    // addView below attaches the root instead, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_disconnect_account_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDisconnectAccountTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides the message. If gField3 and warningText are both
      // missing, only gField3 is reported; once gField3 is present, the next bind reports
      // warningText.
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

      // The containers are checked after all six gField inputs, so a layout lacking both gFields
      // and gField2 reports gField2 first.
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

      // The cast requires the passed view itself to be a LinearLayout. The root is not looked up
      // by id, so a layout with another root type throws ClassCastException here.
      return new PopupDisconnectAccountTwoBinding((LinearLayout) rootView, gField1, gField2,
          gField3, gField4, gField5, gField6, gFields, infoText, infoTitle, mField1, mField2,
          mField3, mField4, mFields, optionEmail, optionGoogle, radioGroup, sendCodeButton,
          submitButton, warningText);
    }
    // id still holds the value whose lookup failed; getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
