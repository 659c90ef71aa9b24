/*
 * Wraps the inflated layout in one object that holds its root and eight child views. inflate()
 * inflates the layout, optionally adds it to a parent, then hands the root to bind(). bind() looks
 * up each required view by id in a fixed order and builds the binding only when all eight are
 * found. Otherwise it throws. Every field is final and set once, so a binding never changes after
 * it is created.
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
 * Typed references to the eight required views of R.layout.fragment_reset_pass_step_three. A
 * missing view makes bind() throw, naming its id.
 */
public final class FragmentResetPassStepThreeBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. getRoot() is the only way out, and the cast in bind()
   * guarantees the type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field stays non-null for the binding's whole life, because bind() creates the
   * object only after every lookup has returned a view.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputLayout passwordRepeatInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputEditText repeatPassword;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView warningText;

  /**
   * Called only from bind(), after all eight lookups succeed, so no argument reaching here is
   * null.
   */
  private FragmentResetPassStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputLayout passwordRepeatInput,
      @NonNull ProgressBar progress, @NonNull TextInputEditText repeatPassword,
      @NonNull Button resetButton, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.password = password;
    this.passwordInput = passwordInput;
    this.passwordRepeatInput = passwordRepeatInput;
    this.progress = progress;
    this.repeatPassword = repeatPassword;
    this.resetButton = resetButton;
    this.warningText = warningText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root stays detached until the caller adds getRoot()
   * somewhere.
   */
  @NonNull
  public static FragmentResetPassStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to inflate() so the root's layout attributes can be resolved against
   * it, even though it is not attached there.
   */
  @NonNull
  public static FragmentResetPassStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reset_pass_step_three, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // bind() runs after addView(), so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks ids in this order: backArrow, password, passwordInput, passwordRepeatInput, progress,
   * repeatPassword, resetButton, warningText. Example: if both progress and resetButton are
   * missing, id holds R.id.progress at the break, so only progress is named.
   */
  @NonNull
  public static FragmentResetPassStepThreeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backArrow;
      // The generic lookup casts its result to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordRepeatInput;
      TextInputLayout passwordRepeatInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      TextInputEditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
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
      return new FragmentResetPassStepThreeBinding((LinearLayout) rootView, backArrow, password,
          passwordInput, passwordRepeatInput, progress, repeatPassword, resetButton, warningText);
    }
    // Reached only through a break, with id being the first id whose lookup returned null.
    // getResourceName() returns the package:type/entry form, ending for example in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching only other exception types will not
    // stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
