/*
 * Wraps the popup_delete_account_two layout, rooted at a ScrollView, in an object holding eight
 * required views: an edit text, two buttons, a text and four RadioButtons. Both inflate methods
 * send the new view to bind, which finds each view by ID in a fixed order. It either returns an
 * instance with all eight set or throws a NullPointerException naming the first missing ID.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PopupDeleteAccountTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText additionalText;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView describeProblemText;

  /**
   * The four RadioButtons are separate fields and this binding holds no RadioGroup, so bind does
   * not check how they are grouped in the layout.
   */
  @NonNull
  public final RadioButton radioApp;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioPrice;

  @NonNull
  public final RadioButton radioVPN;

  /**
   * Only bind calls this, after all eight lookups returned views, so every field is non-null.
   */
  private PopupDeleteAccountTwoBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText additionalText, @NonNull Button backButton,
      @NonNull Button deleteButton, @NonNull TextView describeProblemText,
      @NonNull RadioButton radioApp, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioPrice, @NonNull RadioButton radioVPN) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.describeProblemText = describeProblemText;
    this.radioApp = radioApp;
    this.radioOther = radioOther;
    this.radioPrice = radioPrice;
    this.radioVPN = radioVPN;
  }

  /**
   * Returns the ScrollView passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and has no parent layout params.
   */
  @NonNull
  public static PopupDeleteAccountTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the view is inflated and returned unattached, though parent can
   * still shape its layout params; with true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static PopupDeleteAccountTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete_account_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, additionalText first and radioVPN last, so if the root has
   * none of these views additionalText is the one named. Once all are found, rootView is cast to
   * ScrollView, throwing ClassCastException for any other type.
   */
  @NonNull
  public static PopupDeleteAccountTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.additionalText;
      TextInputEditText additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.describeProblemText;
      TextView describeProblemText = ViewBindings.findChildViewById(rootView, id);
      if (describeProblemText == null) {
        break missingId;
      }

      id = R.id.radioApp;
      RadioButton radioApp = ViewBindings.findChildViewById(rootView, id);
      if (radioApp == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radioPrice;
      RadioButton radioPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioPrice == null) {
        break missingId;
      }

      id = R.id.radioVPN;
      RadioButton radioVPN = ViewBindings.findChildViewById(rootView, id);
      if (radioVPN == null) {
        break missingId;
      }

      return new PopupDeleteAccountTwoBinding((ScrollView) rootView, additionalText, backButton,
          deleteButton, describeProblemText, radioApp, radioOther, radioPrice, radioVPN);
    }
    // Only reached after a break, so id is the ID of the first absent view, e.g.
    // "com.belnorex:id/radioPrice". Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
