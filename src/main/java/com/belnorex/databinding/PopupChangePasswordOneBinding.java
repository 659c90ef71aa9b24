/*
 * Wraps the popup_change_password_one layout in an object holding its eight required views: three
 * TextInputEditText fields, three TextInputLayout fields, a button and a warning text. Both
 * inflate methods feed the new view to bind, which looks up each child by ID in a fixed order and
 * returns a new instance only if all eight are present. The first missing ID ends the lookups and
 * is reported in a NullPointerException. The root must be a LinearLayout.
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
import com.google.android.material.textfield.TextInputLayout;

public final class PopupChangePasswordOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputEditText newPassword;

  /**
   * Each TextInputLayout field is found separately from the edit text with the related name; bind
   * does not check that, for example, newPassword lies inside newPasswordInput.
   */
  @NonNull
  public final TextInputLayout newPasswordInput;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText repeatNewPassword;

  @NonNull
  public final TextInputLayout repeatPasswordInput;

  @NonNull
  public final TextView warningText;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null as annotated.
   */
  private PopupChangePasswordOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePasswordButton, @NonNull TextInputEditText currentPassword,
      @NonNull TextInputEditText newPassword, @NonNull TextInputLayout newPasswordInput,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputEditText repeatNewPassword,
      @NonNull TextInputLayout repeatPasswordInput, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.newPasswordInput = newPasswordInput;
    this.passwordInput = passwordInput;
    this.repeatNewPassword = repeatNewPassword;
    this.repeatPasswordInput = repeatPasswordInput;
    this.warningText = warningText;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static PopupChangePasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent provide layout params for the root without
   * adding it; addView then attaches it only when attachToParent is true, which needs a non-null
   * parent or addView throws.
   */
  @NonNull
  public static PopupChangePasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_change_password_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field declaration order, so with both newPassword and warningText missing, id
   * is R.id.newPassword at the break and only that ID is named. The cast to LinearLayout runs last
   * and throws ClassCastException if the root is of another type.
   */
  @NonNull
  public static PopupChangePasswordOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.changePasswordButton;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      TextInputLayout newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.repeatNewPassword;
      TextInputEditText repeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPassword == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInput;
      TextInputLayout repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new PopupChangePasswordOneBinding((LinearLayout) rootView, changePasswordButton,
          currentPassword, newPassword, newPasswordInput, passwordInput, repeatNewPassword,
          repeatPasswordInput, warningText);
    }
    // id was last set just before the failed lookup, so it names the missing view, e.g.
    // "com.belnorex:id/passwordInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
