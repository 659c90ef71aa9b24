/*
 * Binds the login screen: a progress indicator, a decorative image, sign-in and sign-up buttons, a
 * Google sign-in container, terms text and two constraint guidelines, all under a FrameLayout
 * root. inflate builds R.layout.fragment_login and passes its root to bind. bind looks up nine IDs
 * in a fixed order and either returns a binding holding every view or throws on the first missing
 * one.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ImageView ellipse1;

  /**
   * Typed FrameLayout, not Button, so callers set click handling on the container; whatever view
   * carries this ID must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout googleSignInButton;

  /**
   * Guidelines are held so callers can read or move them; like any view here, the one named
   * guideline must be present or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat mainView;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator circularProgress, @NonNull ImageView ellipse1,
      @NonNull FrameLayout googleSignInButton, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat mainView, @NonNull Button signInButton,
      @NonNull Button signUpButton, @NonNull TextView terms, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.ellipse1 = ellipse1;
    this.googleSignInButton = googleSignInButton;
    this.guideline = guideline;
    this.mainView = mainView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.terms = terms;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root without attaching it;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // The order is circularProgress, ellipse1, googleSignInButton, guideline, mainView,
    // signInButton, signUpButton, terms, topGuideline; id is updated before each lookup so the
    // break reports that lookup's ID.
    missingId: {
      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.ellipse1;
      ImageView ellipse1 = ViewBindings.findChildViewById(rootView, id);
      if (ellipse1 == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      // A view with this ID that is not a FrameLayout throws ClassCastException at this assignment
      // rather than being reported as missing.
      FrameLayout googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayoutCompat mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      // topGuideline is checked last, so if it and guideline are both absent the error names
      // guideline.
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // All nine views were found; the cast to FrameLayout is the last point where bind can fail,
      // throwing ClassCastException for any other root type.
      return new FragmentLoginBinding((FrameLayout) rootView, circularProgress, ellipse1,
          googleSignInButton, guideline, mainView, signInButton, signUpButton, terms, topGuideline);
    }
    // The exception message uses the resource's full name, so a missing terms view is reported
    // with a name ending in id/terms instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
