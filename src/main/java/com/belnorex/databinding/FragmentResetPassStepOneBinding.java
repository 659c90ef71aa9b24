/*
 * inflate builds the view tree and hands its root to bind, the only code that constructs an
 * instance since the constructor is private. bind looks the views up by id in a fixed order under
 * that root. Callers that already hold an inflated tree can call bind directly. All fields are
 * final, so a binding stays tied to the tree it was built from.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the six required views of R.layout.fragment_reset_pass_step_one. A missing
 * view makes bind() throw, naming its id.
 */
public final class FragmentResetPassStepOneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * email and emailInput are looked up separately, each by its own id, so both ids must exist in
   * the layout.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView warningText;

  private FragmentResetPassStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailInput, @NonNull ProgressBar progress,
      @NonNull Button resetButton, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.email = email;
    this.emailInput = emailInput;
    this.progress = progress;
    this.resetButton = resetButton;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root are not turned into LayoutParams
   * for the returned root.
   */
  @NonNull
  public static FragmentResetPassStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPassStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reset_pass_step_one, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // bind searches only under the new root, so views with the same ids elsewhere in parent are
    // not picked up.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPassStepOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backArrow;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // Checks run in field order; if backArrow and email are both absent, the search stops at
      // backArrow and only that id is reported.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentResetPassStepOneBinding((LinearLayout) rootView, backArrow, email,
          emailInput, progress, resetButton, warningText);
    }
    // getResourceName gives the full package:type/entry name rather than the bare id number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
