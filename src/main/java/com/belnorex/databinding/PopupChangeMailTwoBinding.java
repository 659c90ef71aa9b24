/*
 * Wraps the popup_change_mail_two layout in an object whose final fields point at its nine
 * required views. Both inflate methods end in bind, and bind can also be called on a view that
 * already holds the layout. bind finds each view by ID in a fixed order and builds the object only
 * when all nine are found; otherwise it throws a NullPointerException naming the first missing ID.
 * Fields are set once, so an instance stays tied to one view tree.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only from bind, since the constructor is private; the public fields give direct
 * typed access with no further lookups.
 */
public final class PopupChangeMailTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID, like field1 to field4; bind does not check that those four lie inside
   * this container.
   */
  @NonNull
  public final LinearLayout codeFields;

  @NonNull
  public final TextInputEditText field1;

  @NonNull
  public final TextInputEditText field2;

  @NonNull
  public final TextInputEditText field3;

  @NonNull
  public final TextInputEditText field4;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextView sentToEmail;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView warningText;

  /**
   * Stores the references unchanged; bind calls it only after every lookup returned a view, so no
   * argument is null.
   */
  private PopupChangeMailTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeFields, @NonNull TextInputEditText field1,
      @NonNull TextInputEditText field2, @NonNull TextInputEditText field3,
      @NonNull TextInputEditText field4, @NonNull Button sendCodeButton,
      @NonNull TextView sentToEmail, @NonNull Button submitButton, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.codeFields = codeFields;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.sendCodeButton = sendCodeButton;
    this.sentToEmail = sentToEmail;
    this.submitButton = submitButton;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static PopupChangeMailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so parent can still supply layout params for
   * the root, then added by hand if asked. A true attachToParent with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static PopupChangeMailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_change_mail_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout, not just one from inflate. The cast to LinearLayout
   * comes after all nine lookups, so a root of another type raises ClassCastException only once
   * every child was found. If sendCodeButton and warningText are both absent, only sendCodeButton
   * is reported.
   */
  @NonNull
  public static PopupChangeMailTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.codeFields;
      LinearLayout codeFields = ViewBindings.findChildViewById(rootView, id);
      if (codeFields == null) {
        break missingId;
      }

      id = R.id.field1;
      TextInputEditText field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = R.id.field2;
      TextInputEditText field2 = ViewBindings.findChildViewById(rootView, id);
      if (field2 == null) {
        break missingId;
      }

      id = R.id.field3;
      TextInputEditText field3 = ViewBindings.findChildViewById(rootView, id);
      if (field3 == null) {
        break missingId;
      }

      id = R.id.field4;
      TextInputEditText field4 = ViewBindings.findChildViewById(rootView, id);
      if (field4 == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.sentToEmail;
      TextView sentToEmail = ViewBindings.findChildViewById(rootView, id);
      if (sentToEmail == null) {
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

      return new PopupChangeMailTwoBinding((LinearLayout) rootView, codeFields, field1, field2,
          field3, field4, sendCodeButton, sentToEmail, submitButton, warningText);
    }
    // Only reached through a break, so id still holds the first ID that was not found. The message
    // reads like "Missing required view with ID: com.belnorex:id/field1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
