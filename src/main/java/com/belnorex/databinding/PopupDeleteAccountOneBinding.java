/*
 * Wraps the popup_delete_account_one layout in an object holding its two buttons, backButton and
 * deleteButton, and the infoTitle text, under a LinearLayout root. bind finds the three views by
 * ID in that order and builds the object only when all exist; otherwise it throws a
 * NullPointerException for the first missing ID. Both inflate methods end in bind.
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

public final class PopupDeleteAccountOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView infoTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private PopupDeleteAccountOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull Button deleteButton, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteAccountOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches with addView only if attachToParent
   * is true; a null parent with true throws there.
   */
  @NonNull
  public static PopupDeleteAccountOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete_account_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backButton, deleteButton, infoTitle, so if backButton and infoTitle are both
   * absent, backButton is the one reported. A root that is not a LinearLayout fails at the cast
   * with ClassCastException after the lookups.
   */
  @NonNull
  public static PopupDeleteAccountOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new PopupDeleteAccountOneBinding((LinearLayout) rootView, backButton, deleteButton,
          infoTitle);
    }
    // id holds the first missing view's ID, e.g. "com.belnorex:id/deleteButton" if only that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
