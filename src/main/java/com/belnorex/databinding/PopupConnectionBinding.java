/*
 * Wraps the popup_connection layout in an object with its LinearLayout root and two ImageView
 * children, backToPrefs and onDemandToggle. Both inflate methods pass the new view to bind, which
 * finds the two views by ID in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class PopupConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToPrefs;

  @NonNull
  public final ImageView onDemandToggle;

  private PopupConnectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backToPrefs,
      @NonNull ImageView onDemandToggle) {
    this.rootView = rootView;
    this.backToPrefs = backToPrefs;
    this.onDemandToggle = onDemandToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static PopupConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConnectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.backToPrefs;
      ImageView backToPrefs = ViewBindings.findChildViewById(rootView, id);
      if (backToPrefs == null) {
        break missingId;
      }

      id = R.id.onDemandToggle;
      ImageView onDemandToggle = ViewBindings.findChildViewById(rootView, id);
      if (onDemandToggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after both views were found.
      return new PopupConnectionBinding((LinearLayout) rootView, backToPrefs, onDemandToggle);
    }
    // Reached only through a break; if backToPrefs is absent the checks stop there, so
    // onDemandToggle is never looked up and backToPrefs is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
