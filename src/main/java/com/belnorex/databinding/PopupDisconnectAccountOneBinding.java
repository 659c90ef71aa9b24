/*
 * Gives typed access to the views of the popup_disconnect_account_one layout, whose root is a
 * ScrollView. Both inflate methods end in bind, which looks up each required child by id and
 * throws if one is absent, so every returned instance holds all its views in final fields.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class PopupDisconnectAccountOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView connectionInfoText;

  @NonNull
  public final Button popupConnectionToggleButton;

  private PopupDisconnectAccountOneBinding(@NonNull ScrollView rootView,
      @NonNull TextView connectionInfoText, @NonNull Button popupConnectionToggleButton) {
    this.rootView = rootView;
    this.connectionInfoText = connectionInfoText;
    this.popupConnectionToggleButton = popupConnectionToggleButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDisconnectAccountOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDisconnectAccountOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout parameters; the root is
    // attached by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_disconnect_account_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDisconnectAccountOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the message names
      // connectionInfoText.
      id = R.id.connectionInfoText;
      TextView connectionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (connectionInfoText == null) {
        break missingId;
      }

      id = R.id.popupConnectionToggleButton;
      Button popupConnectionToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (popupConnectionToggleButton == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a ScrollView; any other type throws
      // ClassCastException here.
      return new PopupDisconnectAccountOneBinding((ScrollView) rootView, connectionInfoText,
          popupConnectionToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
