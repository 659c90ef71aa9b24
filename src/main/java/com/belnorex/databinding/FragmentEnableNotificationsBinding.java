/*
 * Binds the notification-settings layout, which has a back image and a single checkbox under a
 * LinearLayout root. inflate builds R.layout.fragment_enable_notifications and passes the result
 * to bind. bind resolves both views by ID before constructing the binding, or throws.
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

public final class FragmentEnableNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToSettings;

  @NonNull
  public final CheckBox notificationsToggle;

  private FragmentEnableNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToSettings, @NonNull CheckBox notificationsToggle) {
    this.rootView = rootView;
    this.backToSettings = backToSettings;
    this.notificationsToggle = notificationsToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_enable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableNotificationsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // Only two checks: if backToSettings is absent, the exception names it even when
    // notificationsToggle is also missing.
    missingId: {
      id = R.id.backToSettings;
      ImageView backToSettings = ViewBindings.findChildViewById(rootView, id);
      if (backToSettings == null) {
        break missingId;
      }

      id = R.id.notificationsToggle;
      // The result must be a CheckBox; a different view type carrying this ID fails with
      // ClassCastException at the assignment instead of reaching the null check.
      CheckBox notificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsToggle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups have succeeded.
      return new FragmentEnableNotificationsBinding((LinearLayout) rootView, backToSettings,
          notificationsToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
