/*
 * Binds the inflated layout, whose root must be a FrameLayout, to twelve typed child views. These
 * include two progress views, circularProgress and loading, and a FrameLayout used under the id
 * googleSignInButton. inflate() inflates the layout detached, adds it to the parent on request,
 * and passes the root to bind(). bind() builds the object only if every id resolves, and otherwise
 * throws naming the first id that failed. All fields are final, and the root is exposed only
 * through getRoot().
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the twelve required views of R.layout.fragment_sign_in. A missing view makes
 * bind() throw, naming its id.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root type is FrameLayout. bind() casts to it, so a layout with
   * a different root class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * circularProgress and loading are two distinct progress views with separate ids. Each must be
   * present or bind() throws.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final Button forgotPasswordButton;

  /**
   * Typed as FrameLayout, not Button, so the layout's view with this id must be a FrameLayout or
   * bind() throws ClassCastException.
   */
  @NonNull
  public final FrameLayout googleSignInButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView warningText;

  /**
   * Invoked only from bind() once all twelve lookups have returned views, so every argument is
   * non-null.
   */
  private FragmentSignInBinding(@NonNull FrameLayout rootView, @NonNull ImageView backArrow,
      @NonNull CircularProgressIndicator circularProgress, @NonNull Button continueButton,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInput,
      @NonNull Button forgotPasswordButton, @NonNull FrameLayout googleSignInButton,
      @NonNull ProgressBar loading, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInput, @NonNull TextView terms,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.circularProgress = circularProgress;
    this.continueButton = continueButton;
    this.email = email;
    this.emailInput = emailInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.googleSignInButton = googleSignInButton;
    this.loading = loading;
    this.password = password;
    this.passwordInput = passwordInput;
    this.terms = terms;
    this.warningText = warningText;
  }

  /**
   * Overrides ViewBinding.getRoot() with the narrower FrameLayout type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root is detached.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, is passed to inflate() so the root's layout attributes are resolved
   * against it, while attaching is left to the explicit addView() below.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // Because addView() comes first, a failing bind() leaves the root already in the parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * Ids are tried in this order: backArrow, circularProgress, continueButton, email, emailInput,
   * forgotPasswordButton, googleSignInButton, loading, password, passwordInput, terms,
   * warningText. Example: if both email and password are missing, the break comes while id is
   * R.id.email, so only email is reported.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      // Each lookup is cast to its declared type by the generic return, so an id bound to a view
      // of another class throws ClassCastException instead of the missing-view error.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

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

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      FrameLayout googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSignInBinding((FrameLayout) rootView, backArrow, circularProgress,
          continueButton, email, emailInput, forgotPasswordButton, googleSignInButton, loading,
          password, passwordInput, terms, warningText);
    }
    // Only a break leads here, leaving id set to the first id whose lookup returned null.
    // getResourceName() gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, not a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
