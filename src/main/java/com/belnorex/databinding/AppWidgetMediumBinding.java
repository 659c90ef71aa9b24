/*
 * Holds typed references to the medium widget layout's FrameLayout root, its image button and its
 * status text. inflate builds the view tree and passes it to bind. bind finds the button first,
 * then the status text, and throws a NullPointerException naming the first id it cannot find.
 */
package com.belnorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.R;

public final class AppWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView widgetConnectionStatus;

  /**
   * The constructor is private, so only bind creates instances, each with both views present.
   */
  private AppWidgetMediumBinding(@NonNull FrameLayout rootView, @NonNull ImageView button,
      @NonNull TextView widgetConnectionStatus) {
    this.rootView = rootView;
    this.button = button;
    this.widgetConnectionStatus = widgetConnectionStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed without attaching. Attaching is done by hand below, and it
    // fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.app_widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetMediumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.widgetConnectionStatus;
      TextView widgetConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetConnectionStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with a different root type throws a
      // ClassCastException.
      return new AppWidgetMediumBinding((FrameLayout) rootView, button, widgetConnectionStatus);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
