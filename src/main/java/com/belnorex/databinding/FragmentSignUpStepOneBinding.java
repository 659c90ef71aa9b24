/*
 * Binds the sign-up step-one layout, whose root is a LinearLayoutCompat, to typed non-null fields
 * for its inputs, buttons, progress views and text. Both inflate methods end in bind, which looks
 * up each required view in a fixed order under the root. It constructs the binding only when all
 * of them are found. The first absent id stops the search and is reported through a
 * NullPointerException. Unlike the two ScrollView-rooted bindings beside it, container here is a
 * separate child found by lookup rather than the root itself.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpStepOneBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayoutCompat. It is distinct from container, which lies somewhere
   * beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomPart;

  /**
   * circularProgress and progress are two separately bound indicators of different types, and bind
   * requires both to exist.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ScrollView container;

  /**
   * continueButton is typed LinearLayout and googleSignInButton FrameLayout, so through this
   * binding they expose only layout and View methods, not Button ones.
   */
  @NonNull
  public final LinearLayout continueButton;

  /**
   * The editable fields and their TextInputLayout wrappers are bound separately: email with
   * emailInput, password with passwordInput, and repeatPassword with passwordRepeatInput, whose
   * names do not share one pattern. bind does not check that each field sits inside its wrapper.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final FrameLayout googleSignInButton;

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
  public final LinearLayout signupWithGoogleSegment;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * topPart is a ConstraintLayout here, while the other two bindings type their topPart as
   * LinearLayout, so code shared across screens cannot treat the field as one type.
   */
  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final TextView warningText;

  /**
   * Private; only bind calls it, after all eighteen child lookups have returned non-null.
   */
  private FragmentSignUpStepOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout bottomPart,
      @NonNull CircularProgressIndicator circularProgress, @NonNull ScrollView container,
      @NonNull LinearLayout continueButton, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailInput, @NonNull FrameLayout googleSignInButton,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordInput,
      @NonNull TextInputLayout passwordRepeatInput, @NonNull ProgressBar progress,
      @NonNull TextInputEditText repeatPassword,
      @NonNull LinearLayout signupWithGoogleSegment, @NonNull TextView terms,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout topPart,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomPart = bottomPart;
    this.circularProgress = circularProgress;
    this.container = container;
    this.continueButton = continueButton;
    this.email = email;
    this.emailInput = emailInput;
    this.googleSignInButton = googleSignInButton;
    this.password = password;
    this.passwordInput = passwordInput;
    this.passwordRepeatInput = passwordRepeatInput;
    this.progress = progress;
    this.repeatPassword = repeatPassword;
    this.signupWithGoogleSegment = signupWithGoogleSegment;
    this.terms = terms;
    this.toolbarTitle = toolbarTitle;
    this.topPart = topPart;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the parent, if any, only supplies LayoutParams. The explicit
    // addView then attaches the root when asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_sign_up_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpStepOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it naming the failed view. With email
    // and terms both absent, the search stops at email and terms is not reported.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomPart;
      LinearLayout bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // Looked up like any other child because the root is a LinearLayoutCompat. If container were
      // made the root, this child search would no longer find it and bind would throw.
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continueButton;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.googleSignInButton;
      FrameLayout googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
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

      id = R.id.signupWithGoogleSegment;
      LinearLayout signupWithGoogleSegment = ViewBindings.findChildViewById(rootView, id);
      if (signupWithGoogleSegment == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The id is toolbar_title while the field is toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topPart;
      ConstraintLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of another type passes all the
      // searches and then throws ClassCastException rather than the missing-view error.
      return new FragmentSignUpStepOneBinding((LinearLayoutCompat) rootView, backArrow, bottomPart,
          circularProgress, container, continueButton, email, emailInput, googleSignInButton,
          password, passwordInput, passwordRepeatInput, progress, repeatPassword,
          signupWithGoogleSegment, terms, toolbarTitle, topPart, warningText);
    }
    // This is reached only through break. The resource name of the unmatched id, such as
    // com.belnorex:id/email, is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing child reaches this throw; a wrong root type fails at the cast above instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
