/*
 * Holds typed references to the auto renewal screen layout: its LinearLayout root, a CheckBox
 * toggle and a back image. inflate builds the view tree and passes it to bind. bind finds the
 * toggle first, then the back image, and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class FragmentAutoRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoRenewalToggle;

  @NonNull
  public final ImageView backToSettings;

  /**
   * The constructor is private, so only bind creates instances, each with both views present.
   */
  private FragmentAutoRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox autoRenewalToggle, @NonNull ImageView backToSettings) {
    this.rootView = rootView;
    this.autoRenewalToggle = autoRenewalToggle;
    this.backToSettings = backToSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_auto_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoRenewalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autoRenewalToggle;
      CheckBox autoRenewalToggle = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalToggle == null) {
        break missingId;
      }

      id = R.id.backToSettings;
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentAutoRenewalBinding((LinearLayout) rootView, autoRenewalToggle,
          backToSettings);
    }
    // The id of the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
