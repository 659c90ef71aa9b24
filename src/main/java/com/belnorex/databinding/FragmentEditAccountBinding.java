/*
 * Gives typed access to the views of the account-editing screen's layout, so callers need no
 * per-view lookups. Both inflate overloads build the layout from R.layout.fragment_edit_account
 * and pass its top view to bind. bind finds each required child by ID in a fixed order and hands
 * all of them, with the root, to the private constructor. bind can also wrap a tree inflated
 * elsewhere, as long as its top view is a FrameLayout and every ID is present. All fields are
 * final, so an instance stays tied to the one tree it was built from.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentEditAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backToSettings;

  @NonNull
  public final Button changeMailButton;

  @NonNull
  public final Button changePassButton;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final TextView connectedTo;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final TextView googleName;

  @NonNull
  public final LinearLayout googleTable;

  @NonNull
  public final Button googleToggleButton;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a non-null view.
   */
  private FragmentEditAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView backToSettings,
      @NonNull Button changeMailButton, @NonNull Button changePassButton,
      @NonNull CircularProgressIndicator circularProgress, @NonNull TextView connectedTo,
      @NonNull Button deleteAccountButton, @NonNull TextView email, @NonNull ImageView googleIcon,
      @NonNull TextView googleName, @NonNull LinearLayout googleTable,
      @NonNull Button googleToggleButton) {
    this.rootView = rootView;
    this.backToSettings = backToSettings;
    this.changeMailButton = changeMailButton;
    this.changePassButton = changePassButton;
    this.circularProgress = circularProgress;
    this.connectedTo = connectedTo;
    this.deleteAccountButton = deleteAccountButton;
    this.email = email;
    this.googleIcon = googleIcon;
    this.googleName = googleName;
    this.googleTable = googleTable;
    this.googleToggleButton = googleToggleButton;
  }

  /**
   * Returns FrameLayout rather than View, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without layout params from a
    // parent, for callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand still lets a non-null parent
    // supply the root's layout params; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // id is assigned before each lookup, so at any break it names the view just searched; checks
    // run in field order, so with both email and googleIcon absent only email is reported.
    missingId: {
      id = R.id.backToSettings;
      // The lookup returns null rather than throwing when no view has the ID, which each null
      // check below relies on.
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.changeMailButton;
      Button changeMailButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMailButton == null) {
        break missingId;
      }

      id = R.id.changePassButton;
      Button changePassButton = ViewBindings.findChildViewById(rootView, id);
      if (changePassButton == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.connectedTo;
      TextView connectedTo = ViewBindings.findChildViewById(rootView, id);
      if (connectedTo == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.googleIcon;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.googleName;
      TextView googleName = ViewBindings.findChildViewById(rootView, id);
      if (googleName == null) {
        break missingId;
      }

      id = R.id.googleTable;
      LinearLayout googleTable = ViewBindings.findChildViewById(rootView, id);
      if (googleTable == null) {
        break missingId;
      }

      id = R.id.googleToggleButton;
      Button googleToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleToggleButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a FrameLayout.
      return new FragmentEditAccountBinding((FrameLayout) rootView, backToSettings,
          changeMailButton, changePassButton, circularProgress, connectedTo, deleteAccountButton,
          email, googleIcon, googleName, googleTable, googleToggleButton);
    }
    // getResourceName returns the package:type/entry form, so a missing email view yields a
    // message ending in id/email; no binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
