/*
 * Holds typed references to the connection settings screen layout: its LinearLayout root, an
 * auto-connect view typed as a TextView and a back image. inflate builds the view tree and passes
 * it to bind. bind finds the toggle first, then the back image, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class FragmentConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoConnectToggle;

  @NonNull
  public final ImageView backToSettings;

  /**
   * The constructor is private, so only bind creates instances, each with both views present.
   */
  private FragmentConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoConnectToggle, @NonNull ImageView backToSettings) {
    this.rootView = rootView;
    this.autoConnectToggle = autoConnectToggle;
    this.backToSettings = backToSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autoConnectToggle;
      TextView autoConnectToggle = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectToggle == null) {
        break missingId;
      }

      id = R.id.backToSettings;
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentConnectionBinding((LinearLayout) rootView, autoConnectToggle,
          backToSettings);
    }
    // The id of the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
