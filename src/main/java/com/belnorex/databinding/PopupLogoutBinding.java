/*
 * Gives typed access to the views of the popup_logout layout: a LinearLayout root holding two
 * buttons and two text views. Either inflate method builds the tree and calls bind, which checks
 * four ids in declaration order and throws on the first one missing, so each instance holds all
 * four views.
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

public final class PopupLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * R.id.connectionInfoText is the same app-wide constant that PopupDisconnectAccountOneBinding
   * uses. The lookup in bind is confined to this root's tree, so the two bindings never pick up
   * each other's views.
   */
  @NonNull
  public final TextView connectionInfoText;

  @NonNull
  public final Button finalLogoutButton;

  @NonNull
  public final TextView infoTitle;

  private PopupLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull TextView connectionInfoText, @NonNull Button finalLogoutButton,
      @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.connectionInfoText = connectionInfoText;
    this.finalLogoutButton = finalLogoutButton;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot is false and the addView below
    // attaches, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // backButton is checked first, so it is the id reported when it and any later view are both
      // missing.
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.connectionInfoText;
      TextView connectionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (connectionInfoText == null) {
        break missingId;
      }

      id = R.id.finalLogoutButton;
      Button finalLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (finalLogoutButton == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The passed view itself is cast to LinearLayout, so another root type throws
      // ClassCastException.
      return new PopupLogoutBinding((LinearLayout) rootView, backButton, connectionInfoText,
          finalLogoutButton, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
