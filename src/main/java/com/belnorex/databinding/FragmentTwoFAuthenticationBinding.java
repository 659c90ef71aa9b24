/*
 * Turns R.layout.fragment_two_f_authentication into a view tree with typed handles on its two
 * toggles and back button. inflate builds the tree unattached, and bind finds authenticatorToggle,
 * backToSettings and emailToggle in turn. It stops at the first missing one. The private
 * constructor runs only after all three are found.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

/**
 * Typed references to the three required views of R.layout.fragment_two_f_authentication. A missing
 * view makes bind() throw, naming its id.
 */
public final class FragmentTwoFAuthenticationBinding implements ViewBinding {
  /**
   * This is the top view, cast to LinearLayout in bind after the lookups. Any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox authenticatorToggle;

  @NonNull
  public final ImageView backToSettings;

  @NonNull
  public final CheckBox emailToggle;

  private FragmentTwoFAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox authenticatorToggle, @NonNull ImageView backToSettings,
      @NonNull CheckBox emailToggle) {
    this.rootView = rootView;
    this.authenticatorToggle = authenticatorToggle;
    this.backToSettings = backToSettings;
    this.emailToggle = emailToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoFAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_two_f_authentication, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFAuthenticationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked alphabetically. With both toggles missing, the error names
      // authenticatorToggle.
      id = R.id.authenticatorToggle;
      // Only the root's descendants are searched. A view with this id that is not a CheckBox fails
      // the assignment with ClassCastException.
      CheckBox authenticatorToggle = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorToggle == null) {
        break missingId;
      }

      id = R.id.backToSettings;
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.emailToggle;
      CheckBox emailToggle = ViewBindings.findChildViewById(rootView, id);
      if (emailToggle == null) {
        break missingId;
      }

      return new FragmentTwoFAuthenticationBinding((LinearLayout) rootView, authenticatorToggle,
          backToSettings, emailToggle);
    }
    // The message carries the full resource name, for example "…:id/emailToggle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
